package com.elnefen.client;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.util.text.StringTextComponent;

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

    public PageArrowButton(int x, int y, boolean forward, Button.IPressable onPress) {
        // The label is empty because the arrow glyph is drawn in the render override instead.
        super(x, y, SIZE, SIZE, StringTextComponent.field_240750_d_, onPress);
        this.forward = forward;
    }

    @Override
    public void func_230431_b_(MatrixStack matrix, int mouseX, int mouseY, float partialTicks) {
        FontRenderer font = Minecraft.func_71410_x().field_71466_p;
        String glyph = forward ? ">" : "<";
        // The hover state picks the darker colour; no button background or texture is drawn.
        int color = func_230449_g_() ? HOVER_COLOR : COLOR;
        // Centres the glyph in the square: a 5-pixel glyph in a 9-pixel button starts 2 pixels in.
        // The float division keeps half-pixel offsets.
        float approximatelyCenterX = this.field_230690_l_ + (SIZE - font.func_78256_a(glyph)) / 2.0F;
        font.func_238421_b_(matrix, glyph, approximatelyCenterX, (float) (this.field_230691_m_ + 1), color);
    }
}
