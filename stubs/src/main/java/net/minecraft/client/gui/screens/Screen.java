// Stand-in for Minecraft 1.21.1's Screen, posting NeoForge's init event.
package net.minecraft.client.gui.screens;

import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public abstract class Screen {
	public static boolean shiftDown;
	public int width, height;
	public final List<Button> renderables = new ArrayList<>();

	public static boolean hasShiftDown() { return shiftDown; }
	protected void init() {}

	public void init(Minecraft minecraft, int width, int height) {
		this.width = width; this.height = height;
		init();
		// Only Init.Post is posted here; NeoForge's Screen also posts Init.Pre before init.
		NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
	}
}
