// Stand-in for the game and its loaders (NeoForge, Minecraft, JEI, Jade): loads the mod as they do, then plays game actions.
package net.minecraft.client.main;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Stream;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.recipe.types.IRecipeType;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.special.SpecialModelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.CraftingInput;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.neoforged.neoforge.registries.datamaps.DataMapType;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;
import net.neoforged.neoforge.transfer.energy.EnergyHandler;

import owmii.powah.Powah;
import owmii.powah.block.hopper.EnergyHopperBlock;
import owmii.powah.block.transmitter.PlayerTransmitterBlock;
import owmii.powah.lib.block.PowahBaseBlock;
import owmii.powah.lib.block.PowahBaseBlockEntity;
import owmii.powah.lib.block.PowahBaseEnergyBlock;
import owmii.powah.lib.block.PowahBaseGeneratorBlock;
import owmii.powah.lib.logistics.inventory.BaseMenu;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaCommonRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;

public final class Main {
    public final Level level = new Level();
    private final PrintStream out;
    private final Inventory player = new Inventory();
    private String modId;
    private RegisterMenuScreensEvent screens;
    private EntityRenderersEvent.RegisterRenderers renderers;
    private RegisterSpecialModelRendererEvent specialModels;
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    private final List<Map.Entry<Class<?>, IServerDataProvider<BlockAccessor>>> jadeServer = new ArrayList<>();
    private final List<Map.Entry<Class<?>, IBlockComponentProvider>> jadeClient = new ArrayList<>();
    private final List<IRecipeCategory<?>> jeiCategories = new ArrayList<>();
    private final Map<IRecipeType<?>, List<Object>> jeiCatalysts = new LinkedHashMap<>(), jeiRecipes = new LinkedHashMap<>();
    private final List<String> jeiInfo = new ArrayList<>();

    public Main(PrintStream out) {
        this.out = out;
    }

    /**
     * Minecraft's launcher parses launch options and opens the game window; this one boots the
     * mod, then plays one command per line from the file named by the first argument, or from
     * standard input when there is none.
     */
    public static void main(String[] args) throws Exception {
        Main game = new Main(System.out);
        game.boot(Path.of("config"));
        try (BufferedReader in = args.length > 0 ? Files.newBufferedReader(Path.of(args[0])) : new BufferedReader(new InputStreamReader(System.in))) {
            for (String line; (line = in.readLine()) != null; )
                game.run(line);
        }
    }

    /** Loads the mod as NeoForge does, then lets JEI and Jade find their plug-ins. */
    public void boot(Path configDir) throws Exception {
        // The event bus logs through log4j, which has no backend here.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        // Client and server code share this one Level, where the game keeps a client copy of the
        // world apart from the server's.
        Minecraft.getInstance().level = level;
        Objects.requireNonNull(Items.DIRT);
        URL modFile = Main.class.getClassLoader().getResource("META-INF/neoforge.mods.toml");
        try (Reader reader = new InputStreamReader(modFile.openStream())) {
            List<Config> mods = TomlFormat.instance().createParser().parse(reader).get("mods");
            modId = mods.get(0).get("modId");
        }
        List<Class<?>> classes = scan(Path.of(modFile.toURI()).getParent().getParent());
        IEventBus bus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId);
        new Powah(bus);
        // Common entry classes are constructed before client-only ones.
        for (Class<?> c : classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .sorted(Comparator.comparing(c -> c.getAnnotation(Mod.class).dist().length == 1)).toList())
            construct(c, bus, container);
        container.configs.get(ModConfig.Type.COMMON).load(configDir.resolve(modId + "-common.toml"));
        BuiltInRegistries.ALL.keySet().forEach(key -> bus.post(new RegisterEvent(key)));
        bus.post(new BlockEntityTypeAddBlocksEvent());
        for (DataMapType<?, ?> type : bus.post(new RegisterDataMapTypesEvent()).types)
            loadDataMap(type);
        bus.post(new RegisterCapabilitiesEvent());
        screens = bus.post(new RegisterMenuScreensEvent());
        renderers = bus.post(new EntityRenderersEvent.RegisterRenderers());
        specialModels = bus.post(new RegisterSpecialModelRendererEvent());
        ResourceManager.listJson("data", "recipe").forEach((id, json) -> {
            var serializer = BuiltInRegistries.RECIPE_SERIALIZER.getValue(Identifier.parse(json.getAsJsonObject().get("type").getAsString()));
            if (serializer == null)
                out.println("error: recipe " + id + " has an unknown type");
            else
                recipes.add(serializer.codec().decode(json.getAsJsonObject()));
        });
        for (Class<?> c : classes) {
            if (c.isAnnotationPresent(JeiPlugin.class))
                registerJei((IModPlugin) c.getConstructor().newInstance());
            if (c.isAnnotationPresent(WailaPlugin.class)) {
                IWailaPlugin plugin = (IWailaPlugin) c.getConstructor().newInstance();
                plugin.register((IWailaCommonRegistration) (provider, block) -> jadeServer.add(Map.entry(block, provider)));
                plugin.registerClient((IWailaClientRegistration) (provider, block) -> jadeClient.add(Map.entry(block, provider)));
            }
        }
        out.printf("loaded %s: %d blocks, %d items, %d block entity types, %d menus, %d creative tabs, %d recipe serializers%n", modId,
                count(BuiltInRegistries.BLOCK), count(BuiltInRegistries.ITEM), count(BuiltInRegistries.BLOCK_ENTITY_TYPE),
                count(BuiltInRegistries.MENU), count(BuiltInRegistries.CREATIVE_MODE_TAB), count(BuiltInRegistries.RECIPE_SERIALIZER));
    }

    private long count(Registry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.getNamespace().equals(modId)).count();
    }

    private static List<Class<?>> scan(Path root) throws Exception {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class") && !f.toString().contains("$")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, Main.class.getClassLoader()));
            }
        }
        return classes;
    }

    /** Fills each constructor parameter by its type, as FML does. */
    private static void construct(Class<?> modClass, IEventBus bus, ModContainer container) throws Exception {
        Constructor<?> constructor = modClass.getConstructors()[0];
        Object[] args = new Object[constructor.getParameterCount()];
        for (int i = 0; i < args.length; i++) {
            Class<?> type = constructor.getParameterTypes()[i];
            // Any parameter that is neither the bus nor the container receives Dist.CLIENT, so
            // client-only entry classes always run; FML passes the side that is actually running.
            args[i] = type == IEventBus.class ? bus : type == ModContainer.class ? container : Dist.CLIENT;
        }
        constructor.newInstance(args);
    }

    private <R, T> void loadDataMap(DataMapType<R, T> type) {
        Registry<R> registry = BuiltInRegistries.byKey(type.registryKey());
        Map<ResourceKey<R>, T> values = new HashMap<>();
        String folder = "data_maps/" + type.registryKey().identifier().getPath();
        JsonElement json = ResourceManager.listJson("data", folder).get(type.id());
        if (json != null)
            json.getAsJsonObject().getAsJsonObject("values").entrySet().forEach(e -> {
                Identifier id = Identifier.parse(e.getKey());
                if (registry.getValue(id) == null)
                    out.println("error: data map " + type.id() + " names unknown entry " + id);
                else
                    values.put(ResourceKey.create(type.registryKey(), id), type.codec().decode(e.getValue()));
            });
        registry.bindDataMap(type, values);
    }

    private void registerJei(IModPlugin plugin) {
        plugin.registerCategories(new IRecipeCategoryRegistration() {
            public void addRecipeCategories(IRecipeCategory<?>... categories) {
                jeiCategories.addAll(List.of(categories));
            }

            public mezz.jei.api.helpers.IJeiHelpers getJeiHelpers() {
                return () -> new mezz.jei.api.helpers.IGuiHelper() {};
            }
        });
        plugin.registerRecipeCatalysts((IRecipeCatalystRegistration) (type, items) ->
                jeiCatalysts.computeIfAbsent(type, t -> new ArrayList<>()).addAll(List.of(items)));
        plugin.registerRecipes(new IRecipeRegistration() {
            public <T> void addRecipes(IRecipeType<T> type, List<T> list) {
                jeiRecipes.computeIfAbsent(type, t -> new ArrayList<>()).addAll(list);
            }

            public void addIngredientInfo(net.minecraft.world.level.ItemLike item, Component... lines) {
                jeiInfo.add(item.asItem() + ": " + String.join(" ", Stream.of(lines).map(Component::getString).toList()));
            }
        });
        out.println("jei plugin " + plugin.getPluginUid());
    }

    /** Plays one command; a bad command prints an error line and the game goes on. */
    public void run(String line) {
        String[] a = line.trim().split("\\s+");
        if (a[0].isEmpty() || a[0].startsWith("#"))
            return;
        try {
            switch (a[0]) {
                case "place" -> place(a);
                case "water" -> level.setFluid(pos(a, 1), a[4].equals("none") ? FluidState.EMPTY
                        : new FluidState(new Fluid(FluidTags.WATER), switch (a[4]) { case "source" -> true; case "flowing" -> false;
                            default -> throw new IllegalArgumentException("water is source, flowing or none"); }));
                // Minecraft derives skyDarken each tick from the time of day and the weather; here
                // the command fixes it at 0 or 11 until it is changed.
                case "time" -> level.skyDarken = switch (a[1]) { case "day" -> 0; case "night" -> 11;
                    default -> throw new IllegalArgumentException("time is day or night"); };
                case "sky" -> level.skyBlocked = a[1].equals("blocked");
                case "dimension" -> level.dimension = new DimensionType(a[1].equals("overworld"));
                case "redstone" -> level.setPowered(pos(a, 1), a[4].equals("on"));
                case "insert" -> insert(a);
                case "tick" -> tick(a.length > 1 ? Integer.parseInt(a[1]) : 1);
                case "show" -> show(pos(a, 1));
                case "menu" -> menu(pos(a, 1));
                case "jade" -> jade(pos(a, 1));
                case "tooltip" -> tooltip(stack(a[1]));
                case "tab" -> BuiltInRegistries.CREATIVE_MODE_TAB.entries().values().forEach(tab -> {
                    out.println("tab " + tab.getDisplayName().getString() + " (icon " + tab.getIconItem().getItem() + ")");
                    List<ItemStack> items = tab.getDisplayItems();
                    for (int i = 0; i < items.size(); i++)
                        out.println("  " + (i + 1) + " " + items.get(i).getItem());
                });
                case "jei" -> jei();
                case "craft" -> craft(line.trim().substring(5));
                case "render" -> render(pos(a, 1));
                case "renderitem" -> renderItem(stack(a[1]));
                case "break" -> {
                    BlockPos pos = pos(a, 1);
                    BlockState state = state(pos);
                    List<ItemStack> drops = state.getBlock().getDrops(state, level.getBlockEntity(pos));
                    level.removeBlock(pos);
                    out.println("broke " + state + ", drops " + drops);
                }
                case "reload" -> {
                    BlockEntity old = entity(pos(a, 1));
                    BlockEntity fresh = old.getType().create(old.getBlockPos(), old.getBlockState());
                    fresh.loadWithComponents(old.saveWithoutMetadata());
                    level.setBlockEntity(fresh);
                    out.println("reloaded " + fresh.getBlockPos() + " " + fresh.saveWithoutMetadata());
                }
                default -> throw new IllegalArgumentException("unknown command " + a[0]);
            }
        } catch (RuntimeException e) {
            out.println("error: " + (e.getMessage() != null ? e.getMessage() : e));
        }
    }

    private static BlockPos pos(String[] a, int i) {
        if (a.length < i + 3)
            throw new IllegalArgumentException(a[0] + " needs a position x y z");
        return new BlockPos(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private BlockState state(BlockPos pos) {
        return Objects.requireNonNull(level.getBlockState(pos), () -> "no block at " + pos);
    }

    private BlockEntity entity(BlockPos pos) {
        return Objects.requireNonNull(level.getBlockEntity(pos), () -> "no block entity at " + pos);
    }

    /** An item as id[*count][@energy]; the energy goes in through the item's energy capability. */
    private static ItemStack stack(String spec) {
        String[] energy = spec.split("@");
        String[] count = energy[0].split("\\*");
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(count[0]));
        if (item == null)
            throw new IllegalArgumentException("unknown item " + count[0]);
        ItemStack stack = new ItemStack(item, count.length > 1 ? Integer.parseInt(count[1]) : 1);
        if (energy.length > 1) {
            EnergyHandler handler = stack.getCapability(Capabilities.Energy.ITEM);
            if (handler == null)
                throw new IllegalArgumentException(count[0] + " holds no energy");
            long left = Long.parseLong(energy[1]), moved;
            while (left > 0 && (moved = handler.insert(left, false)) > 0)
                left -= moved;
        }
        return stack;
    }

    private void place(String[] a) {
        Block block = BuiltInRegistries.BLOCK.getValue(Identifier.parse(a[1]));
        if (block == null)
            throw new IllegalArgumentException("unknown block " + a[1]);
        BlockPos pos = pos(a, 2);
        BlockState state = block instanceof PowahBaseBlock<?> powah && a.length > 5
                ? powah.getStateForPlacement(Direction.byName(a[5])) : block.defaultBlockState();
        level.setBlock(pos, state, Block.UPDATE_CLIENTS);
        BlockEntity be = level.getBlockEntity(pos);
        out.println("placed " + state + " at " + pos + (be == null ? "" : " with " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(be.getType())));
    }

    /** As a hopper does: through the block's item capability, which may refuse the item. */
    private void insert(String[] a) {
        IItemHandler handler = level.getCapability(Capabilities.Item.BLOCK, pos(a, 1), Direction.UP);
        if (handler == null)
            throw new IllegalArgumentException("no item handler at " + pos(a, 1));
        ItemStack left = handler.insertItem(Integer.parseInt(a[4]), stack(a[5]), false);
        out.println("inserted into slot " + a[4] + (left.isEmpty() ? "" : ", refused " + left));
    }

    private void tick(int count) {
        level.particles.clear();
        for (int i = 0; i < count; i++)
            level.tick();
        out.println("ticked " + count + (level.particles.isEmpty() ? "" : ", " + level.particles.size() + " particles, last " + level.particles.get(level.particles.size() - 1)));
    }

    private void show(BlockPos pos) {
        BlockState state = state(pos);
        out.println(pos + ": " + state + " light " + state.getLightEmission());
        if (state.getBlock() instanceof PowahBaseEnergyBlock<?> block)
            out.println("  capacity " + block.getCapacity() + ", transfer " + block.getTransfer()
                    + (block instanceof PowahBaseGeneratorBlock<?> g ? ", generation " + g.getGeneration() : "")
                    + (block instanceof EnergyHopperBlock h ? ", charging " + h.getChargingRate() : "")
                    + (block instanceof PlayerTransmitterBlock t ? ", charging " + t.getChargingSpeed() : ""));
        BlockEntity be = level.getBlockEntity(pos);
        if (be != null)
            out.println("  " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(be.getType()) + " " + be.saveWithoutMetadata());
    }

    /** Opens the menu on the server, rebuilds it on the client from the opening data, and draws its screen. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void menu(BlockPos pos) {
        BlockState state = state(pos);
        BaseMenu<?> server = state.getBlock() instanceof PowahBaseBlock<?> block && entity(pos) instanceof PowahBaseBlockEntity<?> te
                ? block.getContainer(1, player, te, new BlockHitResult(pos)) : null;
        if (server == null)
            throw new IllegalArgumentException("no menu at " + pos);
        FriendlyByteBuf data = new FriendlyByteBuf();
        data.writeBlockPos(pos);
        // The client menu always gets a buffer holding only the position; NeoForge hands it
        // whatever the server wrote when it opened the menu.
        AbstractContainerMenu client = server.getType().create(1, player, data);
        RegisterMenuScreensEvent.ScreenConstructor factory = screens.screens.get(server.getType());
        out.println("menu " + BuiltInRegistries.MENU.getKey(server.getType()) + ": " + client.slots.size() + " slots");
        for (Slot slot : client.slots)
            if (slot instanceof net.neoforged.neoforge.items.SlotItemHandler)
                out.println("  block slot " + slot.index + " at " + slot.x + "," + slot.y + ": " + slot.getItem());
        GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
        // The screen is drawn once, at mouse 0,0, without the init call Minecraft makes when a
        // screen opens.
        factory.create(client, player, Component.translatable(state.getBlock().getDescriptionId())).render(graphics, 0, 0, 0);
        graphics.drawn.forEach(d -> out.println("  " + d));
    }

    private void jade(BlockPos pos) {
        BlockState state = state(pos);
        CompoundTag data = new CompoundTag();
        BlockEntity be = level.getBlockEntity(pos);
        jadeServer.stream().filter(e -> e.getKey().isInstance(state.getBlock()))
                .forEach(e -> e.getValue().appendServerData(data, new BlockAccessor(level, pos, be, new CompoundTag())));
        out.println("jade " + Component.translatable(state.getBlock().getDescriptionId()).getString());
        jadeClient.stream().filter(e -> e.getKey().isInstance(state.getBlock()))
                .forEach(e -> e.getValue().appendTooltip(l -> out.println("  " + l.getString()), new BlockAccessor(level, pos, be, data), null));
    }

    private void tooltip(ItemStack stack) {
        out.println(stack.getHoverName().getString());
        stack.getItem().appendHoverText(stack, l -> out.println("  " + l.getString()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void jei() {
        jeiCategories.forEach(c -> out.println("category " + c.getRecipeType().uid() + " \"" + c.getTitle().getString() + "\" "
                + c.getWidth() + "x" + c.getHeight() + ", icon " + c.getIcon().asItem()));
        jeiCatalysts.forEach((type, items) -> out.println("catalysts " + type.uid() + ": " + items.size() + " "
                + items.stream().map(i -> ((net.minecraft.world.level.ItemLike) i).asItem().toString()).toList()));
        jeiRecipes.forEach((type, list) -> out.println("recipes " + type.uid() + ": " + list.size()));
        jeiInfo.forEach(i -> out.println("info " + i));
        for (IRecipeCategory category : jeiCategories)
            for (Object recipe : jeiRecipes.getOrDefault(category.getRecipeType(), List.of())) {
                GuiGraphicsExtractor graphics = new GuiGraphicsExtractor();
                // Focuses are null here, where JEI passes a focus group, empty when nothing is
                // focused.
                category.setRecipe((role, x, y) -> new IRecipeSlotBuilder() {
                    public IRecipeSlotBuilder setStandardSlotBackground() {
                        return this;
                    }

                    public IRecipeSlotBuilder add(net.minecraft.world.level.ItemLike item) {
                        graphics.drawn.add("slot " + role + " " + x + "," + y + ": " + item.asItem());
                        return this;
                    }
                }, recipe, null);
                // The slots view is null here; JEI passes the view of the recipe's laid-out slots.
                category.draw(recipe, null, graphics, 0, 0);
                out.println("row " + String.join(" | ", graphics.drawn));
            }
    }

    /** Rows split by '/', items by ','; '-' is an empty slot. The first recipe that matches makes the result. */
    private void craft(String grid) {
        List<List<ItemStack>> rows = Stream.of(grid.split("/")).map(r -> Stream.of(r.trim().split("\\s*,\\s*"))
                .map(s -> s.equals("-") ? ItemStack.EMPTY : stack(s)).toList()).toList();
        int width = rows.stream().mapToInt(List::size).max().orElse(0);
        List<ItemStack> items = new ArrayList<>();
        rows.forEach(r -> {
            items.addAll(r);
            for (int i = r.size(); i < width; i++)
                items.add(ItemStack.EMPTY);
        });
        CraftingInput input = new CraftingInput(width, rows.size(), items);
        out.println("crafted " + recipes.stream().filter(r -> r.matches(input)).findFirst().map(r -> r.assemble(input).toString()).orElse("nothing"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void render(BlockPos pos) {
        BlockEntity be = entity(pos);
        BlockEntityRendererProvider provider = renderers.renderers.get(be.getType());
        if (provider == null)
            throw new IllegalArgumentException("no renderer for " + BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(be.getType()));
        BlockEntityRenderer renderer = provider.create(new BlockEntityRendererProvider.Context());
        var state = renderer.createRenderState();
        renderer.extractRenderState(be, state, 0);
        printSubmitted(collector -> renderer.submit(state, collector));
    }

    /** Special item models are decoded from the item definition through the codec registered for their type. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void renderItem(ItemStack stack) {
        Identifier id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        JsonElement definition = ResourceManager.listJson("assets", "items").get(id);
        JsonObject model = definition == null ? null : definition.getAsJsonObject().getAsJsonObject("model");
        if (model == null || !model.get("type").getAsString().equals("minecraft:special"))
            throw new IllegalArgumentException("no special model for " + id);
        JsonObject special = model.getAsJsonObject("model");
        var codec = specialModels.codecs.get(Identifier.parse(special.get("type").getAsString()));
        if (codec == null)
            throw new IllegalArgumentException("unknown special model type " + special.get("type"));
        SpecialModelRenderer renderer = codec.decode(special).bake();
        printSubmitted(collector -> renderer.submit(renderer.extractArgument(stack), collector));
    }

    private void printSubmitted(java.util.function.Consumer<SubmitNodeCollector> draw) {
        SubmitNodeCollector collector = new SubmitNodeCollector();
        draw.accept(collector);
        out.println("submitted " + collector.submitted.size());
        collector.submitted.forEach(s -> out.println("  " + s));
    }
}
