// Stand-in for Ars Nouveau 5.x's spell book, drawing its background from the screen's corner.
package com.hollingsworth.arsnouveau.client.gui.book;

import com.hollingsworth.arsnouveau.api.spell.AbstractSpellPart;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.PageButton;

public class GuiSpellBook extends Screen {
	public List<AbstractSpellPart> spell = List.of(), clipboard = List.of();
	public int spellWindowOffset, extraGlyphSlots;
	public PageButton nextGlyphButton;

	protected void init() {
		renderables.add(nextGlyphButton = new PageButton(255, 150, true, button -> updateWindowOffset(spellWindowOffset + 1), true));
		updateWindowOffset(0);
	}

	public int getExtraGlyphSlots() { return extraGlyphSlots; }
	/**
	 * Draws nothing here, whereas Ars Nouveau's book draws its textured background, so the
	 * recorded output holds only what the buttons draw.
	 */
	public void drawBackgroundElements(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {}
	private void updateNextGlyphArrow() { nextGlyphButton.visible = spellWindowOffset < getExtraGlyphSlots(); }

	public void updateWindowOffset(int offset) {
		spellWindowOffset = Math.max(0, Math.min(offset, getExtraGlyphSlots()));
		updateNextGlyphArrow();
	}

	public void onPasteOrImport(Button button) {
		int maxSize = 10 + getExtraGlyphSlots();
		spell = clipboard.subList(0, Math.min(maxSize, clipboard.size()));
		updateWindowOffset(spellWindowOffset);
	}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		drawBackgroundElements(graphics, mouseX, mouseY, partialTick);
		for (Button widget : renderables) widget.render(graphics, mouseX, mouseY, partialTick);
	}
}
