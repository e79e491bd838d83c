package com.elnefen.client;

import net.neoforged.neoforge.client.event.ScreenEvent;

/**
 * Client-side view of a paged spell book screen, consumed by ClientEvents.
 */
public interface PagedSpellBook {
    /**
     * Called after the screen has finished its own init.
     */
    void elnefen$afterInit(ScreenEvent.Init.Post event);

    /**
     * Current page index; ClientEvents never reads it, so its range is set by implementors.
     */
    int elnefen$getPage();

    int elnefen$getLength();

    void elnefen$prevPage();

    void elnefen$nextPage();
}
