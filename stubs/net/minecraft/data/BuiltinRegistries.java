// Stand-in for Minecraft 1.17.1: the built-in registries that mods add to.
package net.minecraft.data;

import net.minecraft.core.Registry;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class BuiltinRegistries {
	/**
	 * Starts empty; the game's holds the vanilla configured features.
	 */
	public static final Registry<ConfiguredFeature<?, ?>> f_123861_ = new Registry<>();
}
