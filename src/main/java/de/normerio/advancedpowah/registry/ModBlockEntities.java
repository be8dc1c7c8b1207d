/*
 * Registers the mod's block entity types and binds each one to blocks created in ModBlocks. Each
 * panel block gets its own type, while each generator family gets one type shared by the blocks of
 * all its tiers. Block lookups happen inside the registration lambdas, so the block holders are
 * only resolved when a type is built, not when this class loads.
 */
package de.normerio.advancedpowah.registry;

import de.normerio.advancedpowah.generator.BioGeneratorBlockEntity;
import de.normerio.advancedpowah.generator.HydroGeneratorBlockEntity;
import de.normerio.advancedpowah.machine.HybridPanelBlockEntity;
import de.normerio.advancedpowah.machine.LunarPanelBlockEntity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModBlockEntities {
    /**
     * Holds every block entity type of the mod under the "advancedpowah" namespace; the suppliers
     * below only yield a value once this register has been processed.
     */
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "advancedpowah");

    // Machine (Lunar / Hybrid panels) — je ein Block pro BE-Typ.
    public static final Supplier<BlockEntityType<LunarPanelBlockEntity>> LUNAR_PANEL =
            register("lunar_panel", LunarPanelBlockEntity::new, ModBlocks.LUNAR_PANEL);
    public static final Supplier<BlockEntityType<HybridPanelBlockEntity>> HYBRID_PANEL =
            register("hybrid_panel", HybridPanelBlockEntity::new, ModBlocks.HYBRID_PANEL);

    // Generatoren (Bio/Hydro) — eine BE-Klasse je Familie, über alle Tiers geteilt.
    public static final Supplier<BlockEntityType<BioGeneratorBlockEntity>> BIO_GENERATOR =
            BLOCK_ENTITIES.register("bio_generator", () -> new BlockEntityType<>(BioGeneratorBlockEntity::new, true,
                    blocks(ModBlocks.BIO_GENERATOR)));
    public static final Supplier<BlockEntityType<HydroGeneratorBlockEntity>> HYDRO_GENERATOR =
            BLOCK_ENTITIES.register("hydro_generator", () -> new BlockEntityType<>(HydroGeneratorBlockEntity::new, true,
                    blocks(ModBlocks.HYDRO_GENERATOR)));

    private ModBlockEntities() {}

    /**
     * Resolves every holder in a tier map to its Block, in the map's iteration order, which is
     * enum order for the EnumMaps in ModBlocks; the result is the valid-block list of a shared
     * type.
     */
    private static Block[] blocks(Map<?, ? extends Supplier<? extends Block>> map) {
        return map.values().stream().map(Supplier::get).toArray(Block[]::new);
    }

    /**
     * Builds a type valid for exactly one block; block.get() runs inside the lambda, so the block
     * is looked up only when the type is created.
     */
    private static <BE extends BlockEntity> Supplier<BlockEntityType<BE>> register(String path,
                                                                                   BlockEntityType.BlockEntitySupplier<BE> factory, Supplier<? extends Block> block) {
        return BLOCK_ENTITIES.register(path, () -> new BlockEntityType<>(factory, block.get()));
    }
}
