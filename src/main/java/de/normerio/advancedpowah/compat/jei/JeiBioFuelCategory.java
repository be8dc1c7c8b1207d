package de.normerio.advancedpowah.compat.jei;

import de.normerio.advancedpowah.generator.GeneratorTier;
import de.normerio.advancedpowah.registry.ModBlocks;

import java.util.Locale;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.types.IRecipeType;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.resources.language.I18n;
import net.minecraft.network.chat.Component;

import owmii.powah.compat.jei.AbstractCategory;

/**
 * Bio-fuel JEI category: one slot on the left, a header line with the tier name and the fuel
 * energy, and a second line with the per-tick rate and burn time. The shown
 * {@link GeneratorTier} cycles once every {@link #CYCLE_MS} ms.
 */
public class JeiBioFuelCategory extends AbstractCategory<BioFuelRecipe> {

    /**
     * The bio-fuel recipe type under the advancedpowah namespace; the plugin uses it for both the
     * catalysts and the recipes.
     */
    public static final IRecipeType<BioFuelRecipe> TYPE =
            IRecipeType.create("advancedpowah", "bio_fuel", BioFuelRecipe.class);

    /** Fixed layout. */
    private static final int WIDTH = 160;
    /**
     * Two text rows of the default font fit in 20 pixels: one row at y 2 and one at y 11.
     */
    private static final int HEIGHT = 20;

    /**
     * Text starts at x 22, to the right of the 18-pixel slot placed at x 1.
     */
    private static final int TEXT_X = 22;
    private static final int ROW_1 = 2; // tier name and total energy.
    private static final int ROW_2 = 11; // rate and burn time.
    private static final int TEXT = 0xFF404040;

    /**
     * With ten tiers, each one is shown for one second, so a full cycle takes ten seconds.
     */
    private static final long CYCLE_MS = 1000;

    public JeiBioFuelCategory(IGuiHelper guiHelper) {
        // The Starter Bio Generator serves as the category icon.
        super(guiHelper, ModBlocks.BIO_GENERATOR.get(GeneratorTier.STARTER).get(),
                Component.translatable("jei.advancedpowah.category.bio_fuel"), WIDTH, HEIGHT);
    }

    @Override
    public IRecipeType<BioFuelRecipe> getRecipeType() {
        return TYPE;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, BioFuelRecipe recipe, IFocusGroup focuses) {
        // The fuel item is the only slot and is marked as input, so looking up the uses of a fuel
        // item finds this page.
        builder.addSlot(RecipeIngredientRole.INPUT, 1, 2)
                .setStandardSlotBackground()
                .add(recipe.item());
    }

    @Override
    public void draw(BioFuelRecipe recipe, IRecipeSlotsView recipeSlotsView,
                     GuiGraphicsExtractor guiGraphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;

        GeneratorTier[] tiers = GeneratorTier.values();
        // Wall-clock time picks the tier, so all bio-fuel rows show the same tier at the same
        // moment.
        int index = (int) ((System.currentTimeMillis() / CYCLE_MS) % tiers.length);
        GeneratorTier tier = tiers[index];

        // Both values are floored at 1, so the ceiling division below never divides by zero. For
        // example, a rate of 40 and energy of 1000 give a consume of 40 and 25 ticks, while an
        // energy of 30 gives a consume of 30 and 1 tick.
        long rate = Math.max(1, tier.bioGeneration());
        long energy = Math.max(1, recipe.energy());
        // The per-tick rate can't exceed the fuel's total energy.
        long consume = Math.min(rate, energy);
        long ticks = (energy + rate - 1) / rate; // ceil(energy / rate)

        String tierName = tierName(tier);
        guiGraphics.text(font, tierName, TEXT_X, ROW_1, tierColor(tier), false);

        String energyStr = I18n.get("jei.advancedpowah.bio_fuel.energy", formatNumber(energy));
        // The energy string is right-aligned to the category width.
        guiGraphics.text(font, energyStr, WIDTH - font.width(energyStr), ROW_1, TEXT, false);

        String line = I18n.get("jei.advancedpowah.bio_fuel.line",
                formatNumber(consume), formatTime(ticks));
        guiGraphics.text(font, line, TEXT_X, ROW_2, TEXT, false);
    }

    // ------------------------------------------------------------------- helpers

    private static String tierName(GeneratorTier tier) {
        String id = tier.id();
        // Only the first letter is upper-cased, for example "starter" becomes "Starter". The empty
        // check guards charAt(0).
        return id.isEmpty() ? id : Character.toUpperCase(id.charAt(0)) + id.substring(1);
    }

    private static int tierColor(GeneratorTier tier) {
        // The colours are matched against the lowercase enum ids. An id not listed here falls back
        // to the normal text colour.
        return switch (tier.id()) {
            case "starter"  -> 0xFF6C6C6C;
            case "basic"    -> 0xFF53727A;
            case "hardened" -> 0xFF7A6B4E;
            case "blazing"  -> 0xFF9F5918;
            case "niotic"   -> 0xFF127881;
            case "spirited" -> 0xFF008000;
            case "nitro"    -> 0xFF78050A;
            case "voltaic"  -> 0xFF00277E;
            case "astral"   -> 0xFF6D0D89;
            case "quantum"  -> 0xFF95155E;
            default         -> TEXT;
        };
    }

    private static String formatNumber(long value) {
        // Locale.ROOT always groups digits with commas, for example 1,000,000, whatever the
        // client's locale is.
        return String.format(Locale.ROOT, "%,d", value);
    }

    /** Formats a tick count as a short time string, trailing zeros trimmed.
     *  Format windows:
     *   - &lt; 1 s   — hundredths of a second ("0.15s", "0.5s").
     *   - 1–59.9 s  — one-decimal seconds ("14s", "38.5s").
     *   - ≥ 1 min   — minutes + remaining seconds as integers ("1m 11s", "5m"). */
    private static String formatTime(long ticks) {
        // In this window ticks run from 1 to 19, so hundredths run from 5 to 95. Three ticks give
        // 15, shown as "0.15s". Two ticks give 10, trimmed to "0.1s".
        if (ticks < 20L) {
            // 1 tick = 0.05 s = 5 hundredths.
            long hundredths = ticks * 5L;
            String s = String.format(Locale.ROOT, "%02d", hundredths);
            if (s.endsWith("0")) s = s.substring(0, 1);
            return "0." + s + "s";
        }
        // From 20 to 1199 ticks. For example, 771 ticks give 385 tenths, shown as "38.5s", and 280
        // ticks give "14s".
        if (ticks < 1200L) {
            // One tick is half a tenth of a second, so integer division truncates odd ticks. For
            // example, 21 ticks give 10 tenths, shown as "1s".
            long tenths = ticks / 2L;
            long whole = tenths / 10;
            long frac = tenths % 10;
            return frac == 0 ? whole + "s" : whole + "." + frac + "s";
        }
        // Leftover ticks under one second are dropped. For example, 1420 ticks give 71 s, shown as
        // "1m 11s", and 6000 ticks give "5m".
        long totalSec = ticks / 20L;
        long minutes = totalSec / 60;
        long seconds = totalSec % 60;
        return seconds == 0 ? minutes + "m" : minutes + "m " + seconds + "s";
    }
}
