// Stand-in for Minecraft 1.17.1 with Forge 37: a world-generation feature, a Forge registry entry.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraftforge.registries.ForgeRegistryEntry;

public abstract class Feature<FC extends FeatureConfiguration> extends ForgeRegistryEntry<Feature<?>> {
	// the codec reads configurations from data packs, which this stand-in does not load
	public Feature(Codec<FC> codec) {
	}

	// the mod's one configuration, NONE, carries nothing to keep
	public ConfiguredFeature<FC, ?> m_65815_(FC config) {
		return new ConfiguredFeature<>(this);
	}

	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}
