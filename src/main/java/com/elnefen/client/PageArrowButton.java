/*
 * A fixed 9-pixel square button that draws only a "<" or ">" glyph, picked by its direction flag,
 * in gray that darkens on hover, with the caller supplying the press action.
 */
package com.elnefen.client;

import net.minecraft.client.gui.GuiGraphics;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.CommonComponents;

/**
 * Tiny plain-text arrow button for the spell book's page-turn.
 *
 * Drawn as a plain colored glyph (">" / "<").
 */
public class PageArrowButton extends Button {

    public static final int SIZE = 9;
    // Glyph colors: mid-gray normally, darker gray while hovered.
    public static final int COLOR = 0xFF808080;
    private static final int HOVER_COLOR = 0xFF3F3F3F;

    private final boolean forward;

    public PageArrowButton(int x, int y, boolean forward, Button.OnPress onPress) {
        // The message is empty so only the glyph drawn below shows.
        super(x, y, SIZE, SIZE, CommonComponents.EMPTY, onPress, Button.DEFAULT_NARRATION);
        this.forward = forward;
    }

    @Override
    public void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        Font font = Minecraft.getInstance().font;
        String glyph = forward ? ">" : "<";
        int color = isHovered() ? HOVER_COLOR : COLOR;
        // Centres the glyph horizontally; a 5-pixel-wide glyph would start (9 - 5) / 2 = 2 pixels
        // in, and float division keeps half-pixel offsets.
        float glyphX = this.getX() + (SIZE - font.width(glyph)) / 2.0F;
        // The final false turns off the drop shadow.
        graphics.drawString(font, glyph, glyphX, this.getY() + 1, color, false);
    }
}
