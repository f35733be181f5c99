/*
 * Checks, through ModLoader, that loading the mod fills the feature registry and the
 * configured-feature registry consistently. It also checks that a biome load gives a biome exactly
 * the surface-structure features whose GENERATE_BIOMES name it. The expected features are read
 * back from each feature class by reflection rather than listed, so the test follows any change to
 * those sets.
 */
package net.mcreator.tellowsenderexpansion.init;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.tellowsenderexpansion.TellowsEnderExpansionMod;
import net.mcreator.tellowsenderexpansion.world.features.Container1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture2sixFeature;
import net.mcreator.tellowsenderexpansion.world.features.Largewarp2Feature;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.ModLoader;

class TellowsEnderExpansionModFeaturesTest {
	@Test
	void loadingTheModRegistersEachFeatureAndItsConfiguredFeatureUnderItsName() throws Exception {
		ModLoader loader = new ModLoader();
		assertInstanceOf(TellowsEnderExpansionMod.class, loader.load());
		// 45 matches the number of puts in the static block of TellowsEnderExpansionModFeatures.
		assertEquals(45, loader.features.getValues().size());
		assertSame(Floortexture2sixFeature.FEATURE, loader.features.getValue(new ResourceLocation("tellows_ender_expansion:floortexture_2six")));
		// For every registered feature, the configured feature filed under its name must wrap that
		// same object, which ties together the two steps of registerFeature.
		for (Feature<?> feature : loader.features.getValues())
			assertSame(feature, BuiltinRegistries.f_123861_.m_7745_(feature.getRegistryName()).f_65377_);
	}

	@Test
	void aBiomeGetsAtSurfaceStructuresTheFeaturesThatNameIt() throws Exception {
		ModLoader loader = new ModLoader();
		loader.load();
		// Both names carry no namespace and so default to minecraft. plains serves as a biome that
		// no feature is expected to name.
		BiomeLoadingEvent barrens = new BiomeLoadingEvent(new ResourceLocation("end_barrens"), new BiomeGenerationSettingsBuilder());
		BiomeLoadingEvent plains = new BiomeLoadingEvent(new ResourceLocation("plains"), new BiomeGenerationSettingsBuilder());
		loader.forgeBus.post(barrens);
		loader.forgeBus.post(plains);
		Set<Feature<?>> naming = loader.features.getValues().stream().filter(feature -> biomes(feature).contains(barrens.getName())).collect(Collectors.toSet());
		List<Feature<?>> got = barrens.getGeneration().getFeatures(GenerationStep.Decoration.SURFACE_STRUCTURES).stream().<Feature<?>>map(supplier -> supplier.get().f_65377_).toList();
		// Comparing sizes as well as sets catches a feature appended twice, which set equality
		// alone would hide.
		assertEquals(naming.size(), got.size());
		assertEquals(naming, Set.copyOf(got));
		assertTrue(got.contains(Container1Feature.FEATURE));
		assertFalse(got.contains(Largewarp2Feature.FEATURE));
		for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
			assertTrue(step == GenerationStep.Decoration.SURFACE_STRUCTURES || barrens.getGeneration().getFeatures(step).isEmpty());
			assertTrue(plains.getGeneration().getFeatures(step).isEmpty());
		}
	}

	/**
	 * getField finds only public fields, searching from the feature's runtime class upward, and
	 * get(null) reads a static one. A missing or inaccessible field becomes an AssertionError, so
	 * the test fails with the cause attached.
	 */
	private static Set<?> biomes(Feature<?> feature) {
		try {
			return (Set<?>) feature.getClass().getField("GENERATE_BIOMES").get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
