// Stand-in for Minecraft's ShapedRecipe: pattern, key and result read from JSON; matches a grid.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.mojang.serialization.MapCodec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class ShapedRecipe {
    public static final MapCodec<ShapedRecipe> MAP_CODEC = ShapedRecipe::new;
    private final int width, height;
    private final List<Item> ingredients = new ArrayList<>();
    private final Item result;
    private final int count;

    protected ShapedRecipe(ShapedRecipe other) {
        width = other.width;
        height = other.height;
        ingredients.addAll(other.ingredients);
        result = other.result;
        count = other.count;
    }

    private ShapedRecipe(JsonObject json) {
        List<String> rows = json.getAsJsonArray("pattern").asList().stream().map(e -> e.getAsString()).toList();
        JsonObject key = json.getAsJsonObject("key");
        height = rows.size();
        width = rows.get(0).length();
        for (String row : rows)
            for (char c : row.toCharArray())
                ingredients.add(c == ' ' ? null : item(key.get(String.valueOf(c)).getAsString()));
        JsonObject out = json.getAsJsonObject("result");
        result = item(out.get("id").getAsString());
        count = out.has("count") ? out.get("count").getAsInt() : 1;
    }

    private static Item item(String id) {
        Item item = BuiltInRegistries.ITEM.getValue(Identifier.parse(id));
        if (item == null)
            throw new IllegalArgumentException("Unknown item " + id);
        return item;
    }

    /** The pattern must fill the grid exactly, each slot holding its key's item or nothing. */
    public boolean matches(CraftingInput input) {
        // Minecraft also accepts the pattern mirrored left to right; this stub checks only the
        // given orientation.
        if (input.width() != width || input.height() != height)
            return false;
        for (int i = 0; i < ingredients.size(); i++) {
            ItemStack stack = input.items().get(i);
            Item wanted = ingredients.get(i);
            if (wanted == null ? !stack.isEmpty() : stack.isEmpty() || stack.getItem() != wanted)
                return false;
        }
        return true;
    }

    public ItemStack assemble(CraftingInput input) {
        return new ItemStack(result, count);
    }
}
