// Stand-in for Minecraft 1.17.1: the blocks, one instance a name (the game's block registry).
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class Blocks {
	private static final Map<ResourceLocation, Block> BY_NAME = new HashMap<>();
	public static final Block f_50016_ = byName(new ResourceLocation("air"));
	public static final Block f_50259_ = byName(new ResourceLocation("end_stone"));
	public static final Block f_50677_ = byName(new ResourceLocation("structure_block"));

	/**
	 * Unknown names give new blocks, not air.
	 */
	public static Block byName(ResourceLocation name) {
		return BY_NAME.computeIfAbsent(name, Block::new);
	}
}
