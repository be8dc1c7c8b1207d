/*
 * Screen for the machine menu on Powah's wide energy layout. The background adds an energy gauge.
 * The foreground writes a stored/capacity line and then a status line. The status line switches
 * between a translated idle label and the current FE/t rate, depending on whether the block entity
 * reports itself active.
 */
package de.normerio.advancedpowah.client;

import de.normerio.advancedpowah.machine.MachineBlockEntity;
import de.normerio.advancedpowah.machine.MachineMenu;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.util.ARGB;
import net.minecraft.world.entity.player.Inventory;

import owmii.powah.client.screen.Textures;
import owmii.powah.lib.client.screen.container.PowahBaseEnergyScreen;
import owmii.powah.lib.logistics.energy.Energy;
import owmii.powah.util.Util;

public class MachineScreen extends PowahBaseEnergyScreen<MachineBlockEntity, MachineMenu> {

    public MachineScreen(MachineMenu container, Inventory inv, Component title) {
        super(container, inv, title, Textures.WIDE_ENERGY);
    }

    @Override
    protected void drawBackground(GuiGraphicsExtractor guiGraphics, float partialTicks, int mouseX, int mouseY) {
        super.drawBackground(guiGraphics, partialTicks, mouseX, mouseY);
        // This uses the same gauge and the same 6,6 offset as the hydro generator screen, so both
        // machines look alike.
        Textures.WIDE_ENERGY_GAUGE.drawScalableW(guiGraphics, te.getEnergy().subSized(), this.leftPos + 6, this.topPos + 6);
    }

    @Override
    protected void drawForeground(GuiGraphicsExtractor gui, int mouseX, int mouseY) {
        super.drawForeground(gui, mouseX, mouseY);

        final int color = ARGB.black(0.4F);
        Energy energy = te.getEnergy();
        String stored = Util.addCommas(energy.getStored()) + "/" + Util.numFormat(energy.getCapacity()) + " FE";
        gui.text(font, stored, 12, 13, color, false);
        gui.text(font, statusLine(), 12, 27, color, false);
    }

    /**
     * The rate is shown only while the machine is active; an inactive machine shows the idle text
     * whatever getCurrentRate would return.
     */
    private String statusLine() {
        if (!te.isActive()) {
            return Component.translatable("info.advancedpowah.idle").getString();
        }
        return Util.numFormat(te.getCurrentRate()) + " FE/t";
    }
}
