package com.elnefen.client;

import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Global client-side GUI event glue.
 * <p>
 * GuiScreenEvent fires for ALL screens. We only care about paged spell books, so every
 * handler gates on {@code instanceof PagedSpellBook}; other screens fall straight
 * through untouched.
 */
@Mod.EventBusSubscriber(modid = "ars_boundless", value = Dist.CLIENT)
public final class ClientEvents {

    private ClientEvents() {
    }

    // Runs after the screen's own init (the Post flavour), then hands over to the book.
    @SubscribeEvent
    public static void onInitGui(GuiScreenEvent.InitGuiEvent.Post event) {
        if (event.getGui() instanceof PagedSpellBook) ((PagedSpellBook) event.getGui()).elnefen$afterInit(event);
    }

    // Page turning on SHIFT + mouse wheel; plain wheel is left to the screen itself.
    @SubscribeEvent
    public static void onMouseScroll(GuiScreenEvent.MouseScrollEvent.Pre event) {
        if (!(event.getGui() instanceof PagedSpellBook)) return;
        // Only SHIFT-held scrolls turn pages; without SHIFT the event is left alone so the screen
        // scrolls normally.
        if (!Screen.func_231173_s_()) return;
        PagedSpellBook book = (PagedSpellBook) event.getGui();
        // Wheel down (negative delta) goes forward, wheel up goes back; a zero delta turns nothing
        // but is still cancelled.
        if (event.getScrollDelta() < 0) book.elnefen$nextPage();
        else if (event.getScrollDelta() > 0) book.elnefen$prevPage();
        // Cancelling keeps the screen from also handling this scroll, so one notch does only a
        // page turn.
        event.setCanceled(true);
    }
}
