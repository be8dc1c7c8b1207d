/*
 * Registers the menu types opened by the mod's machines and generators. Each is built through
 * NeoForge's IMenuTypeExtension, so its client-side factory also receives the extra buffer that
 * the server writes when it opens the menu.
 */
package de.normerio.advancedpowah.registry;

import de.normerio.advancedpowah.generator.BioGeneratorMenu;
import de.normerio.advancedpowah.generator.HydroGeneratorMenu;
import de.normerio.advancedpowah.machine.MachineMenu;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Menu-Typen — ein gemeinsames {@link MachineMenu} sowie je eines für Bio- und Hydro-Generatoren. */
public final class ModMenus {
    public static final DeferredRegister<MenuType<?>> MENUS =
            DeferredRegister.create(Registries.MENU, "advancedpowah");

    /**
     * MachineMenu::create therefore takes the window id, the player inventory and that buffer; one
     * type serves every MachineMenu, whatever its MachineType.
     */
    public static final Supplier<MenuType<MachineMenu>> MACHINE =
            MENUS.register("machine", () -> IMenuTypeExtension.create(MachineMenu::create));
    public static final Supplier<MenuType<BioGeneratorMenu>> BIO_GENERATOR =
            MENUS.register("bio_generator", () -> IMenuTypeExtension.create(BioGeneratorMenu::create));
    public static final Supplier<MenuType<HydroGeneratorMenu>> HYDRO_GENERATOR =
            MENUS.register("hydro_generator", () -> IMenuTypeExtension.create(HydroGeneratorMenu::create));

    private ModMenus() {}
}
