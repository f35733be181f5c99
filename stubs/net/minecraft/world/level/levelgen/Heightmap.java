// Stand-in for Minecraft 1.17.1: the kinds of heightmap.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		OCEAN_FLOOR_WG
	}
}
