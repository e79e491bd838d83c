package com.elnefen.client;

import com.elnefen.ElneFen;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;

/**
 * Global client-side GUI event glue.
 * <p>
 * ScreenEvent fires for ALL screens. We only care about paged spell books, so every
 * handler gates on {@code instanceof PagedSpellBook}; other screens fall straight
 * through untouched.
 */
@EventBusSubscriber(modid = ElneFen.MOD_ID, value = Dist.CLIENT)
public final class ClientEvents {

    private ClientEvents() {
    }

    // Runs after the screen's own init (the Post flavour), then hands over to the book.
    @SubscribeEvent
    public static void onInitGui(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof PagedSpellBook book) book.elnefen$afterInit(event);
    }

    // Page turning on SHIFT + mouse wheel; plain wheel is left to the screen itself.
    @SubscribeEvent
    public static void onMouseScroll(ScreenEvent.MouseScrolled.Pre event) {
        if (!(event.getScreen() instanceof PagedSpellBook book)) return;
        // Only SHIFT-held scrolls turn pages; without SHIFT the event is left alone so the screen
        // scrolls normally.
        if (!Screen.hasShiftDown()) return;
        // Wheel down (negative delta) goes forward, wheel up goes back; a zero delta turns nothing
        // but is still cancelled.
        if (event.getScrollDeltaY() < 0) book.elnefen$nextPage();
        else if (event.getScrollDeltaY() > 0) book.elnefen$prevPage();
        // Cancelling keeps the screen from also handling this scroll, so one notch does only a
        // page turn.
        event.setCanceled(true);
    }
}
