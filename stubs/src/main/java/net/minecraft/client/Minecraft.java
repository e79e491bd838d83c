// Stand-in for Minecraft 1.21.1's client: its one instance and its font.
package net.minecraft.client;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final net.minecraft.client.gui.Font font = new net.minecraft.client.gui.Font();
	public static Minecraft getInstance() { return INSTANCE; }
}
