// Stand-in for Powah's Tiles: its block entity types, which accept only the blocks added to them.
package owmii.powah.block;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredRegister;

import owmii.powah.block.reactor.ReactorPartBlockEntity;

public final class Tiles {
    public static final DeferredRegister<BlockEntityType<?>> TILES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "powah");
    public static final Supplier<BlockEntityType<?>> ENERGY_CELL = tile("energy_cell");
    public static final Supplier<BlockEntityType<?>> ENDER_CELL = tile("ender_cell");
    public static final Supplier<BlockEntityType<?>> ENDER_GATE = tile("ender_gate");
    public static final Supplier<BlockEntityType<?>> CABLE = tile("energy_cable");
    public static final Supplier<BlockEntityType<?>> ENERGIZING_ROD = tile("energizing_rod");
    public static final Supplier<BlockEntityType<?>> FURNATOR = tile("furnator");
    public static final Supplier<BlockEntityType<?>> MAGMATOR = tile("magmator");
    public static final Supplier<BlockEntityType<?>> THERMO_GEN = tile("thermo_generator");
    public static final Supplier<BlockEntityType<?>> SOLAR_PANEL = tile("solar_panel");
    public static final Supplier<BlockEntityType<?>> REACTOR = tile("reactor");
    // A part read back from saved data learns its core from that data.
    public static final Supplier<BlockEntityType<?>> REACTOR_PART = TILES.register("reactor_part",
            () -> new BlockEntityType<BlockEntity>((pos, state) -> new ReactorPartBlockEntity(pos, state, pos)));
    public static final Supplier<BlockEntityType<?>> PLAYER_TRANSMITTER = tile("player_transmitter");
    public static final Supplier<BlockEntityType<?>> ENERGY_HOPPER = tile("energy_hopper");
    public static final Supplier<BlockEntityType<?>> ENERGY_DISCHARGER = tile("energy_discharger");

    private Tiles() {}

    /** Powah's own blocks are not part of the stand-in, so each type starts with no block. */
    private static Supplier<BlockEntityType<?>> tile(String name) {
        return TILES.register(name, () -> new BlockEntityType<BlockEntity>((pos, state) -> ((EntityBlock) state.getBlock()).newBlockEntity(pos, state)));
    }
}
