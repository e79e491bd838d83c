/*
 * Tests the paged glyph view of the spell book on the stub screen: each test gets a fresh book of
 * 25 empty glyphs, drives its buttons, wheel events and paste, then checks offsets, pages and the
 * drawn strings.
 */
package com.elnefen.client;

import static org.junit.jupiter.api.Assertions.*;

import com.hollingsworth.arsnouveau.client.gui.book.GuiSpellBook;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.jupiter.api.Test;

class SpellBookTest {
	GuiSpellBook book = new GuiSpellBook();
	/**
	 * The cast only succeeds if the loaded GuiSpellBook implements PagedSpellBook, which its stub
	 * source does not declare.
	 */
	PagedSpellBook paged = (PagedSpellBook) book;

	{
		// Set before init, so the first offset update already sees 25 glyphs.
		book.spell = Collections.nCopies(25, null);
		book.init(Minecraft.getInstance(), 290, 194);
	}

	int step(int offset) {
		book.updateWindowOffset(offset);
		return book.spellWindowOffset;
	}

	boolean scrollCancelled(Screen screen, int delta) {
		return NeoForge.EVENT_BUS.post(new ScreenEvent.MouseScrolled.Pre(screen, delta)).isCanceled();
	}

	@Test
	void slotsAndPaste() {
		book.spell = List.of();
		assertEquals(1, book.getExtraGlyphSlots());
		book.clipboard = Collections.nCopies(40, null);
		book.onPasteOrImport(null);
		assertEquals(40, book.getExtraGlyphSlots());
		book.extraGlyphSlots = 50;
		assertEquals(50, book.getExtraGlyphSlots());
	}

	@Test
	void pageByPageAndNextArrow() {
		book.nextGlyphButton.onPress();
		// Array elements are evaluated left to right, so each step starts from the offset the
		// previous one left: 13 stays, 12 comes back as 10, 9 as 0.
		assertArrayEquals(new int[] {10, 13, 10, 0, 0, 20}, new int[] {book.spellWindowOffset, step(13), step(12), step(9), step(-1), step(20)});
		assertFalse(book.nextGlyphButton.visible || book.nextGlyphButton.active);
	}

	@Test
	void labelAndPageArrows() {
		GuiGraphics graphics = new GuiGraphics();
		// Index 0 is the next-glyph arrow added by init; the later entries come from init
		// listeners.
		for (int arrow : new int[] {2, 2, 1}) book.renderables.get(arrow).onPress();
		book.render(graphics, 143, 166, 0);
		assertEquals("[\"2 / 3\" 110.0,166.0 #ff808080, \"<\" 143.0,166.0 #ff3f3f3f, \">\" 152.0,166.0 #ff808080]", graphics.drawn.toString());
	}

	@Test
	void shiftWheelAndPagedSpellBook() {
		Screen.shiftDown = true;
		// The && skips the zero-delta post unless the first one was cancelled.
		assertTrue(scrollCancelled(book, -1) && scrollCancelled(book, 0));
		assertEquals(2, paged.elnefen$getPage());
		assertTrue(scrollCancelled(book, 1));
		assertEquals(1, paged.elnefen$getPage());
		assertFalse(scrollCancelled(new Screen() {}, 1));
		Screen.shiftDown = false;
		assertFalse(scrollCancelled(book, 1));
		assertEquals(25, paged.elnefen$getLength());
		book.spell = null;
		assertEquals(0, paged.elnefen$getLength());
	}

	@Test
	void glyphPages() {
		assertEquals("1 / 1", GlyphPages.label(0, 0));
		assertEquals("5 / 5", GlyphPages.label(40, 25));
		assertTrue(GlyphPages.hasNext(10, 20));
	}
}
