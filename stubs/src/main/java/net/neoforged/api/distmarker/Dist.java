// Stand-in for NeoForge 21.1's Dist: the side the game runs on.
package net.neoforged.api.distmarker;

/**
 * Only CLIENT here; NeoForge also has DEDICATED_SERVER.
 */
public enum Dist { CLIENT }
