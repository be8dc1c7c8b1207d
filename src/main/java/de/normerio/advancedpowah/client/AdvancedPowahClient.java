/*
 * Client-only entry point that hooks three callbacks onto the mod event bus: one for menu screens,
 * one for block-entity renderers and one for a special item model renderer. The constructor only
 * adds listeners. Each callback runs later, when the loader fires its event, so nothing here
 * writes to a registry directly. Screens are bound to menu types from ModMenus. Renderers are
 * bound to block-entity types taken from both Powah's Tiles and this mod's ModBlockEntities.
 */
package de.normerio.advancedpowah.client;

import de.normerio.advancedpowah.client.render.AdvancedCableRenderer;
import de.normerio.advancedpowah.client.render.AdvancedEnergizingRodRenderer;
import de.normerio.advancedpowah.client.render.AdvancedReactorItemRenderer;
import de.normerio.advancedpowah.client.render.AdvancedReactorPartRenderer;
import de.normerio.advancedpowah.client.render.AdvancedReactorRenderer;
import de.normerio.advancedpowah.client.render.BioGeneratorRenderer;
import de.normerio.advancedpowah.generator.BioGeneratorMenu;
import de.normerio.advancedpowah.generator.HydroGeneratorMenu;
import de.normerio.advancedpowah.machine.MachineMenu;
import de.normerio.advancedpowah.registry.ModBlockEntities;
import de.normerio.advancedpowah.registry.ModMenus;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RegisterSpecialModelRendererEvent;

import owmii.powah.block.Tiles;

/**
 * With dist set to CLIENT, this class loads only on the physical client, so screen and renderer
 * classes are not pulled in on a dedicated server.
 */
@Mod(value = "advancedpowah", dist = Dist.CLIENT)
public final class AdvancedPowahClient {

    public AdvancedPowahClient(IEventBus modEventBus) {
        // Each listener is keyed by its event class, so each method reference receives exactly
        // that event type.
        modEventBus.addListener(RegisterMenuScreensEvent.class, this::registerScreens);
        modEventBus.addListener(EntityRenderersEvent.RegisterRenderers.class, this::registerRenderers);
        modEventBus.addListener(RegisterSpecialModelRendererEvent.class, this::registerSpecialItemRenderers);
    }

    private void registerScreens(RegisterMenuScreensEvent event) {
        // The cast holds only while this menu type produces MachineMenu instances; any other menu
        // would throw ClassCastException when the screen opens.
        event.register(ModMenus.MACHINE.get(),
                (menu, inventory, title) -> new MachineScreen((MachineMenu) menu, inventory, title));
        event.register(ModMenus.BIO_GENERATOR.get(),
                (menu, inventory, title) -> new BioGeneratorScreen((BioGeneratorMenu) menu, inventory, title));
        event.register(ModMenus.HYDRO_GENERATOR.get(),
                (menu, inventory, title) -> new HydroGeneratorScreen((HydroGeneratorMenu) menu, inventory, title));
    }

    /**
     * Powah's tile types are cast to raw BlockEntityType so that the advanced renderer
     * constructors fit registerBlockEntityRenderer without matching Powah's generic parameters;
     * the bio generator type belongs to this mod and needs no cast.
     */
    private void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Replaces Powah's own renderers for these tiles
        event.registerBlockEntityRenderer((BlockEntityType) Tiles.CABLE.get(), AdvancedCableRenderer::new);
        event.registerBlockEntityRenderer((BlockEntityType) Tiles.ENERGIZING_ROD.get(),
                AdvancedEnergizingRodRenderer::new);
        event.registerBlockEntityRenderer((BlockEntityType) Tiles.REACTOR.get(), AdvancedReactorRenderer::new);
        event.registerBlockEntityRenderer((BlockEntityType) Tiles.REACTOR_PART.get(), AdvancedReactorPartRenderer::new);
        event.registerBlockEntityRenderer(ModBlockEntities.BIO_GENERATOR.get(), BioGeneratorRenderer::new);
    }

    private void registerSpecialItemRenderers(RegisterSpecialModelRendererEvent event) {
        // The renderer is registered under its ID together with its unbaked codec, so an item
        // model definition that names this ID can be decoded into an AdvancedReactorItemRenderer.
        event.register(AdvancedReactorItemRenderer.ID, AdvancedReactorItemRenderer.Unbaked.MAP_CODEC);
    }
}
