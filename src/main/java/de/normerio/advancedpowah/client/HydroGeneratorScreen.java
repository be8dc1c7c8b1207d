/*
 * Screen for the hydro generator menu, drawn on Powah's wide energy layout. The background adds a
 * horizontal gauge sized from the block entity's energy. The foreground writes two lines of text:
 * stored energy against capacity, then the current generation rate next to a translated count of
 * flowing sides out of the maximum. All values are read from te on every draw, so the screen shows
 * whatever the menu's block entity holds at that moment.
 */
package de.normerio.advancedpowah.client;

import de.normerio.advancedpowah.generator.HydroGeneratorBlockEntity;
import de.normerio.advancedpowah.generator.HydroGeneratorMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.player.Inventory;

import owmii.powah.client.screen.Textures;
import owmii.powah.lib.client.screen.container.PowahBaseEnergyScreen;
import owmii.powah.lib.logistics.energy.Energy;
import owmii.powah.util.Util;

public class HydroGeneratorScreen extends PowahBaseEnergyScreen<HydroGeneratorBlockEntity, HydroGeneratorMenu> {

    public HydroGeneratorScreen(HydroGeneratorMenu container, Inventory inv, Component title) {
        super(container, inv, title, Textures.WIDE_ENERGY);
    }

    @Override
    protected void drawBackground(GuiGraphicsExtractor guiGraphics, float partialTicks, int mouseX, int mouseY) {
        super.drawBackground(guiGraphics, partialTicks, mouseX, mouseY);
        // The gauge is drawn after super so it lies on top of the base background, placed at 6,6
        // from the panel's corner.
        Textures.WIDE_ENERGY_GAUGE.drawScalableW(guiGraphics, te.getEnergy().subSized(), this.leftPos + 6, this.topPos + 6);
    }

    @Override
    protected void drawForeground(GuiGraphicsExtractor gui, int mouseX, int mouseY) {
        super.drawForeground(gui, mouseX, mouseY);

        // This is black at 40% alpha, so the text shows as a translucent gray over the panel.
        final int color = ARGB.black(0.4F);
        Energy energy = te.getEnergy();
        // The stored value and the capacity go through different formatters: addCommas for the
        // stored amount and numFormat for the capacity.
        gui.text(font, Util.addCommas(energy.getStored()) + "/" + Util.numFormat(energy.getCapacity()) + " FE",
                12, 13, color, false);
        String rate = Util.numFormat(te.getCurrentGeneration()) + " FE/t";
        // MAX_SIDES is the second translation argument, after the flowing-side count. The
        // translation string decides how both appear, so argument order must match its
        // placeholders.
        String sides = Component.translatable("info.advancedpowah.flowing_sides",
                te.getFlowingSides(), HydroGeneratorBlockEntity.MAX_SIDES).getString();
        // The rate and the side count share one line at y 27, 14 pixels below the stored-energy
        // line, with two spaces between them.
        gui.text(font, rate + "  " + sides, 12, 27, color, false);
    }
}
