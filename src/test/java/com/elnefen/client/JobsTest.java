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

// A 25-glyph book, opened with the mod loaded by the stubs agent.
class JobsTest {
	GuiSpellBook book = new GuiSpellBook();
	PagedSpellBook paged = (PagedSpellBook) book;

	{
		book.spell = Collections.nCopies(25, null);
		book.init(Minecraft.getInstance(), 290, 194);
	}

	int step(int offset) {
		book.updateWindowOffset(offset);
		return book.spellWindowOffset;
	}

	// The host skips the screen's scroll when this is cancelled.
	boolean scrollCancelled(Screen screen, int delta) {
		return NeoForge.EVENT_BUS.post(new ScreenEvent.MouseScrolled.Pre(screen, delta)).isCanceled();
	}

	@Test
	void load() {
		assertEquals(3, book.renderables.size());
	}

	@Test
	void slots() {
		assertEquals(25, book.getExtraGlyphSlots());
		book.spell = List.of();
		assertEquals(1, book.getExtraGlyphSlots());
		book.extraGlyphSlots = 40;
		assertEquals(40, book.getExtraGlyphSlots());
	}

	@Test
	void pageByPage() {
		book.nextGlyphButton.onPress();
		assertArrayEquals(new int[] {10, 13, 10, 0, 0}, new int[] {book.spellWindowOffset, step(13), step(12), step(9), step(-1)});
	}

	@Test
	void nextArrowByPage() {
		step(20);
		assertFalse(book.nextGlyphButton.visible || book.nextGlyphButton.active);
	}

	@Test
	void labelAndPageArrows() {
		GuiGraphics graphics = new GuiGraphics();
		for (int arrow : new int[] {2, 2, 1}) book.renderables.get(arrow).onPress();
		book.render(graphics, 143, 166, 0);
		assertEquals("[\"2 / 3\" 110.0,166.0 #ff808080, \"<\" 143.0,166.0 #ff3f3f3f, \">\" 152.0,166.0 #ff808080]", graphics.drawn.toString());
	}

	@Test
	void paste() {
		book.clipboard = Collections.nCopies(40, null);
		book.onPasteOrImport(null);
		assertEquals(40, book.spell.size());
	}

	@Test
	void shiftWheel() {
		Screen.shiftDown = true;
		assertTrue(scrollCancelled(book, -1) && scrollCancelled(book, 0));
		assertEquals(10, book.spellWindowOffset);
		assertTrue(scrollCancelled(book, 1));
		assertEquals(0, book.spellWindowOffset);
		assertFalse(scrollCancelled(new Screen() {}, 1));
		Screen.shiftDown = false;
		assertFalse(scrollCancelled(book, 1));
	}

	@Test
	void pagedSpellBook() {
		for (int i = 0; i < 3; i++) paged.elnefen$nextPage();
		assertEquals(3, paged.elnefen$getPage());
		step(13);
		paged.elnefen$prevPage();
		assertEquals(2, paged.elnefen$getPage());
		assertEquals(25, paged.elnefen$getLength());
		book.spell = null;
		assertEquals(0, paged.elnefen$getLength());
	}

	@Test
	void glyphPages() {
		assertEquals("1 / 1", GlyphPages.label(0, 0));
		assertEquals("5 / 5", GlyphPages.label(40, 25));
		assertTrue(GlyphPages.hasNext(10, 20));
		assertFalse(GlyphPages.hasNext(20, 25));
	}
}
