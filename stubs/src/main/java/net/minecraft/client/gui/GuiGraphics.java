// Stand-in for Minecraft 1.21.1's GuiGraphics: records each string drawn.
package net.minecraft.client.gui;

import java.util.*;

public class GuiGraphics {
	public final List<String> drawn = new ArrayList<>();

	// NeoForge's float overload; int calls widen to it.
	public void drawString(Font font, String text, float x, float y, int color, boolean shadow) {
		drawn.add("\"" + text + "\" " + x + "," + y + " #" + Integer.toHexString(color) + (shadow ? " shadow" : ""));
	}
}
