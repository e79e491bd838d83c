// Stand-in for Minecraft 1.21.1's Font: 5 pixels a character, 1 between characters.
package net.minecraft.client.gui;

public class Font {
	public int width(String text) { return Math.max(0, text.length() * 6 - 1); }
}
