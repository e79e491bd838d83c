/*
 * Makes the spell book screen show and move its glyph panel one page of GlyphPages.PAGE_SIZE
 * glyphs at a time, and lets spells grow past the book's slot limit. Injections turn one-glyph
 * offset steps into page steps, show the next arrow from GlyphPages.hasNext, draw a "current /
 * total" label, and widen the slot count and paste limit. The PagedSpellBook methods report page
 * and length and add two arrow buttons that go through the same updateWindowOffset path. All of it
 * reads the shared spellWindowOffset and spell fields.
 */
package com.elnefen.client.mixin;

import com.elnefen.client.GlyphPages;
import com.elnefen.client.PageArrowButton;
import com.elnefen.client.PagedSpellBook;
import com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart;
import com.hollingsworth.arsnouveau.client.gui.book.GuiSpellBook;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.PageButton;
import net.neoforged.neoforge.client.event.ScreenEvent;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyVariable;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = GuiSpellBook.class, remap = false)
public abstract class GuiSpellBookMixin implements PagedSpellBook {

	@Shadow public List<AbstractSpellPart> spell;
	@Shadow public int spellWindowOffset;
	@Shadow public PageButton nextGlyphButton;

	@Shadow public abstract void updateWindowOffset(int offset);

	private static final int LABEL_RIGHT_X = 139;
	private static final int LABEL_Y = 166;
	private static final int LABEL_COLOR = 0xFF808080;
	// The book's size; it is centred in the screen.
	private static final int BOOK_WIDTH = 290;
	private static final int BOOK_HEIGHT = 194;

	@Inject(method = "getExtraGlyphSlots", at = @At("RETURN"), cancellable = true)
	private void elnefen$unlimitedSlots(CallbackInfoReturnable<Integer> cir) {
		// Keeps at least one free slot and at least as many slots as the spell has glyphs, so the
		// book's own limit never hides glyphs.
		cir.setReturnValue(Math.max(cir.getReturnValueI(), Math.max(1, spellLength())));
	}

	// Turns the single-glyph arrow steps into whole-page steps.
	@ModifyVariable(method = "updateWindowOffset", at = @At("HEAD"), argsOnly = true)
	private int elnefen$movePageByPage(int newOffset) {
		int oldOffset = spellWindowOffset;
		// Rounds down to the page's first offset, e.g. offset 13 gives 10.
		int currentPageStart = (oldOffset / GlyphPages.PAGE_SIZE) * GlyphPages.PAGE_SIZE;

		// From offset 13 a +1 step goes to 20, the next page start.
		if (newOffset == oldOffset + 1) {
			return currentPageStart + GlyphPages.PAGE_SIZE;
		}
		if (newOffset == oldOffset - 1) {
			// A -1 step from 13 first snaps back to 10; from 10 it goes to 0, never below zero.
			if (oldOffset != currentPageStart) return currentPageStart;
			return Math.max(0, currentPageStart - GlyphPages.PAGE_SIZE);
		}
		// Any other jump, such as a reset, is left unchanged.
		return newOffset;
	}

	@Inject(method = "updateNextGlyphArrow", at = @At("TAIL"))
	private void elnefen$nextArrowByPage(CallbackInfo ci) {
		if (nextGlyphButton == null) return;

		// With 10 glyphs at offset 0 this is true, since page 2 holds the free slot; with 9 it is
		// false.
		boolean hasNextPage = GlyphPages.hasNext(spellWindowOffset, spellLength());
		nextGlyphButton.active = hasNextPage;
		nextGlyphButton.visible = hasNextPage;
	}

	@Inject(method = "drawBackgroundElements", at = @At("TAIL"))
	private void elnefen$drawPageLabel(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks, CallbackInfo ci) {
		Font font = Minecraft.getInstance().font;
		String label = GlyphPages.label(spellWindowOffset, spellLength());
		// Subtracting the text width right-aligns the label at LABEL_RIGHT_X.
		graphics.drawString(font, label, LABEL_RIGHT_X - font.width(label), LABEL_Y, LABEL_COLOR, false);
	}

	// Lifts the size cap on pasted or imported spells.
	@ModifyVariable(method = "onPasteOrImport", at = @At("STORE"), ordinal = 0)
	private int elnefen$noPasteLimit(int maxSize) {
		// Overrides the first int local stored in onPasteOrImport.
		return Integer.MAX_VALUE;
	}

	@Override
	public void elnefen$afterInit(ScreenEvent.Init.Post event) {
		// Turns the label's book-relative position into screen coordinates for the centred book,
		// just right of the label.
		int x = event.getScreen().width / 2 - BOOK_WIDTH / 2 + LABEL_RIGHT_X + 2;
		int y = event.getScreen().height / 2 - BOOK_HEIGHT / 2 + LABEL_Y - 1;
		event.addListener(new PageArrowButton(x, y, false, button -> elnefen$prevPage()));
		event.addListener(new PageArrowButton(x + PageArrowButton.SIZE, y, true, button -> elnefen$nextPage()));
	}

	@Override
	public int elnefen$getPage() {
		return GlyphPages.current(spellWindowOffset);
	}

	@Override
	public int elnefen$getLength() {
		return spellLength();
	}

	// The book's own one-glyph step, which elnefen$movePageByPage turns into a page.
	@Override
	public void elnefen$prevPage() {
		updateWindowOffset(spellWindowOffset - 1);
	}

	@Override
	public void elnefen$nextPage() {
		// Checked here because this added button does not go through the nextGlyphButton state set
		// above.
		if (GlyphPages.hasNext(spellWindowOffset, spellLength())) updateWindowOffset(spellWindowOffset + 1);
	}

	private int spellLength() {
		// A null spell counts as empty.
		return spell == null ? 0 : spell.size();
	}
}
