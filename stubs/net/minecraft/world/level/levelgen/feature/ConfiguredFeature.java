// Stand-in for Minecraft 1.17.1: a feature with its configuration, as biomes hold it.
package net.minecraft.world.level.levelgen.feature;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public class ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>> {
	public final F f_65377_;

	public ConfiguredFeature(F feature) {
		this.f_65377_ = feature;
	}

	/**
	 * Drops the generator, unlike Minecraft's, which passes it and the configuration on to the
	 * feature.
	 */
	public boolean m_65385_(WorldGenLevel level, ChunkGenerator generator, Random random, BlockPos origin) {
		return f_65377_.m_142674_(new FeaturePlaceContext<>(level, random, origin));
	}
}
