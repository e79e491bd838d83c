// Stand-in for Minecraft 1.21.1's Button with its AbstractWidget part, drawing no texture.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;

public class Button {
	public static final Object DEFAULT_NARRATION = null;
	public boolean active = true, visible = true;
	private final int x, y, width, height;
	private final OnPress onPress;
	private boolean hovered;

	protected Button(int x, int y, int width, int height, Object message, OnPress onPress, Object narration) {
		this.x = x; this.y = y; this.width = width; this.height = height; this.onPress = onPress;
	}

	public int getX() { return x; }
	public int getY() { return y; }
	public boolean isHovered() { return hovered; }
	public void onPress() { onPress.onPress(this); }
	protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {}

	public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
		// Hover updates here even while the widget is hidden; Minecraft's AbstractWidget updates
		// it only when visible.
		hovered = mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
		if (visible) renderWidget(graphics, mouseX, mouseY, partialTick);
	}

	public interface OnPress { void onPress(Button button); }
}
