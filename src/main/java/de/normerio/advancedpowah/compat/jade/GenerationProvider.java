/*
 * Jade provider that, on the server, writes one generation figure for the block being looked at
 * into the tooltip data and, on the client, turns it into a single tooltip line. A live rate is
 * stored under CURRENT. Powah generators that offer no live value report only their configured
 * output, under MAX. Reactor parts are redirected to their core first. Since appendServerData
 * writes at most one of the two keys, appendTooltip shows at most one line.
 */
package de.normerio.advancedpowah.compat.jade;

import de.normerio.advancedpowah.AdvancedPowah;
import de.normerio.advancedpowah.generator.LiveGeneration;
import de.normerio.advancedpowah.machine.MachineBlockEntity;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.block.entity.BlockEntity;

import owmii.powah.block.reactor.ReactorBlockEntity;
import owmii.powah.block.reactor.ReactorPartBlockEntity;
import owmii.powah.lib.block.PowahBaseGeneratorBlockEntity;
import owmii.powah.util.Util;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IServerDataProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.config.IPluginConfig;

/**
 * Shows the current or maximum generation rate of machines, generators and reactors.
 */
public enum GenerationProvider implements IBlockComponentProvider, IServerDataProvider<BlockAccessor> {
    /**
     * A single enum constant, so both plugin registrations share one instance.
     */
    INSTANCE;

    private static final Identifier UID = AdvancedPowah.id("generation");
    /**
     * The keys carry the mod prefix to keep them apart from other entries in the same data tag.
     */
    private static final String CURRENT = "advancedpowah_generation";
    private static final String MAX = "advancedpowah_max_generation";

    @Override
    public void appendServerData(CompoundTag data, BlockAccessor accessor) {
        BlockEntity blockEntity = accessor.getBlockEntity();

        // The generation lives in the core, so a reactor part asks there
        if (blockEntity instanceof ReactorPartBlockEntity part
                && accessor.getLevel().getBlockEntity(part.getCorePos()) instanceof ReactorBlockEntity core) {
            blockEntity = core;
        }

        // The branches are tried in order and the first match wins, so a block that reports
        // LiveGeneration shows its live value even if it is also a Powah generator.
        if (blockEntity instanceof LiveGeneration live) {
            // Blocks that report their own live generation
            data.putLong(CURRENT, live.getCurrentGeneration());
        } else if (blockEntity instanceof MachineBlockEntity machine) {
            data.putLong(CURRENT, machine.getCurrentRate());
        } else if (blockEntity instanceof ReactorBlockEntity reactor) {
            // A reactor that is not running reports 0 rather than its computed production, and the
            // cast to long truncates toward zero.
            data.putLong(CURRENT, reactor.isRunning() ? (long) reactor.calcProduction() : 0L);
        } else if (blockEntity instanceof PowahBaseGeneratorBlockEntity<?> generator) {
            data.putLong(MAX, generator.getEnergyGeneration());
        }
    }

    @Override
    public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
        CompoundTag data = accessor.getServerData();
        // The check is for the key's presence, not its value, so a reported 0 still produces a
        // line; CURRENT wins if both keys are ever present.
        if (data.contains(CURRENT)) {
            tooltip.add(line(Component.translatable("info.lollipop.generates"),
                    data.getLongOr(CURRENT, 0L)));
        } else if (data.contains(MAX)) {
            tooltip.add(line(Component.translatable("jade.advancedpowah.max_generation"),
                    data.getLongOr(MAX, 0L)));
        }
    }

    /** Builds a "label: rate FE/t" tooltip line. */
    private static Component line(Component label, long rate) {
        // copy() gives a new component that the calls below can restyle and extend without
        // changing the label that was passed in.
        return label.copy()
                .withStyle(ChatFormatting.GRAY)
                .append(Component.literal(": "))
                .append(Component.translatable("info.lollipop.fe.pet.tick", Util.numFormat(rate))
                        .withStyle(ChatFormatting.WHITE));
    }

    @Override
    public Identifier getUid() {
        // This UID is the identity Jade uses for this provider.
        return UID;
    }
}
