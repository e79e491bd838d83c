// Stand-in for Minecraft 1.21.1's CommonComponents: the empty text.
package net.minecraft.network.chat;

/**
 * A String here; Minecraft's is a Component.
 */
public class CommonComponents { public static final String EMPTY = ""; }
