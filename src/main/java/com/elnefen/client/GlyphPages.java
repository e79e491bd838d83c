package com.elnefen.client;

/**
 * Pagination math for the page-by-page {@code GuiSpellBookMixin}.
 * Kept free of any Minecraft/Mixin reference.
 */
public final class GlyphPages {

    /** Glyphs drawn per panel page. */
    public static final int PAGE_SIZE = 10;

    private GlyphPages() {}

    /** 1-based page that contains the glyph at {@code spellWindowOffset}. */
    public static int current(int spellWindowOffset) {
        // Offsets 0 to 9 give page 1 and offset 10 gives page 2, so a page starts at each multiple
        // of PAGE_SIZE.
        return spellWindowOffset / PAGE_SIZE + 1;
    }

    /**
     * Total pages. At least one page even for an empty spell. When the current
     * offset has already been pushed past the logical last page,
     * keep the panel layout large enough to draw that current page.
     */
    public static int total(int spellWindowOffset, int spellLength) {
        // Ceiling division with a floor of one: 25 glyphs give 3 pages, 0 glyphs give 1.
        int pages = Math.max(1, (spellLength + PAGE_SIZE - 1) / PAGE_SIZE);
        return Math.max(pages, current(spellWindowOffset));
    }

    /**
     * Whether a next page exists: it either holds glyphs or, when the current
     * pages are exactly full, offers the free slot after them.
     */
    public static boolean hasNext(int spellWindowOffset, int spellLength) {
        // 20 glyphs at offset 10 is page 2, and 2 <= 20 / 10, so page 3 is offered as the free
        // slot. 25 glyphs at offset 20 is page 3, and 3 > 2, so there is no next page.
        return current(spellWindowOffset) <= spellLength / PAGE_SIZE;
    }

    /** {@code "current / total"} page indicator drawn in the panel. */
    public static String label(int spellWindowOffset, int spellLength) {
        return current(spellWindowOffset) + " / " + total(spellWindowOffset, spellLength);
    }
}
