// Stand-in for Minecraft 1.21.1's PageButton, the book's textured arrow.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.components.Button;

public class PageButton extends Button {
	/**
	 * isForward and playTurnSound are ignored, unlike Minecraft.
	 */
	public PageButton(int x, int y, boolean isForward, Button.OnPress onPress, boolean playTurnSound) { super(x, y, 23, 13, "", onPress, null); }
}
