/*
 * Wires the mod's 45 world-generation features into the game in two passes that share one static
 * table. The static block fills REGISTRY once, when the class loads. Each feature object is paired
 * with a record of its decoration stage, which is SURFACE_STRUCTURES for every entry, the biome
 * names read from the feature's GENERATE_BIOMES, and its CONFIGURED_FEATURE. On the mod bus,
 * registerFeature hands every feature to Forge's feature registry and files each configured
 * feature in the built-in configured-feature registry under the feature's own name. Later, on each
 * biome load, the nested loader appends the configured features whose biome set names that biome.
 */
package net.mcreator.tellowsenderexpansion.init;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.data.BuiltinRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import net.mcreator.tellowsenderexpansion.world.features.BacterialPatch1Feature;
import net.mcreator.tellowsenderexpansion.world.features.BacterialPatch2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Bacterialgrowth2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Container1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Endstonepatch1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Endstonepatch2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Endstonespike1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Endstonespike2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture1fiveFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture1fourFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture1sevenFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture1sixFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture1threeFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture1twoFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture2fiveFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture2fourFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture2oneFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture2sixFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture2threeFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture2twoFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture3fiveFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture3fourFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture3oneFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture3sixFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture3threeFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture3twoFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture4fourFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture4oneFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture4threeFeature;
import net.mcreator.tellowsenderexpansion.world.features.Floortexture4twoFeature;
import net.mcreator.tellowsenderexpansion.world.features.Largewarp2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Largwarp1Feature;
import net.mcreator.tellowsenderexpansion.world.features.MyceliumPatch2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Myceliumpatch1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Obsidianspike1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Obsidianspike2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Patch1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Patch2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Patch3Feature;
import net.mcreator.tellowsenderexpansion.world.features.Smallpatch2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Smallspike1Feature;
import net.mcreator.tellowsenderexpansion.world.features.Smallspike2Feature;
import net.mcreator.tellowsenderexpansion.world.features.Twistingvine2Feature;
import net.mcreator.tellowsenderexpansion.world.features.TwistingvineFeature;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TellowsEnderExpansionModFeatures {
	/**
	 * Keyed by the feature object itself. LinkedHashMap keeps insertion order, which fixes both
	 * the order in which features reach registerAll and the order in which their configured
	 * features are appended to a biome's stage list. Nothing writes to the map after the static
	 * block, so both handlers read a table that no longer changes. If two puts used the same key,
	 * the later record would replace the earlier one in its original slot, and the count would
	 * fall below 45.
	 */
	private static final Map<Feature<?>, FeatureRegistration> REGISTRY = new LinkedHashMap<>();
	static {
		// Reading FEATURE, GENERATE_BIOMES and CONFIGURED_FEATURE makes each feature class
		// initialize before this block goes on, so those fields must be set by then. A field that
		// is still null is stored as is, since neither the map nor the record checks for null.
		REGISTRY.put(BacterialPatch1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BacterialPatch1Feature.GENERATE_BIOMES, BacterialPatch1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(BacterialPatch2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, BacterialPatch2Feature.GENERATE_BIOMES, BacterialPatch2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Bacterialgrowth2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Bacterialgrowth2Feature.GENERATE_BIOMES, Bacterialgrowth2Feature.CONFIGURED_FEATURE));
		// The biome test expects Container1Feature among end_barrens' features, so its
		// GENERATE_BIOMES must keep that name. The placement test expects it to place when every
		// nextInt draw is zero, and not when every draw is at its highest.
		REGISTRY.put(Container1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Container1Feature.GENERATE_BIOMES, Container1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Endstonepatch1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Endstonepatch1Feature.GENERATE_BIOMES, Endstonepatch1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Endstonepatch2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Endstonepatch2Feature.GENERATE_BIOMES, Endstonepatch2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Endstonespike1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Endstonespike1Feature.GENERATE_BIOMES, Endstonespike1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Endstonespike2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Endstonespike2Feature.GENERATE_BIOMES, Endstonespike2Feature.CONFIGURED_FEATURE));
		// FeaturePlacementTest runs this feature directly. It expects the feature to swap one top
		// end stone block for end stone bricks, and to place nothing outside the End or where
		// obsidian covers the end stone.
		REGISTRY.put(Floortexture1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture1Feature.GENERATE_BIOMES, Floortexture1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture1fiveFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture1fiveFeature.GENERATE_BIOMES, Floortexture1fiveFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture1fourFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture1fourFeature.GENERATE_BIOMES, Floortexture1fourFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture1sevenFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture1sevenFeature.GENERATE_BIOMES, Floortexture1sevenFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture1sixFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture1sixFeature.GENERATE_BIOMES, Floortexture1sixFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture1threeFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture1threeFeature.GENERATE_BIOMES, Floortexture1threeFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture1twoFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture1twoFeature.GENERATE_BIOMES, Floortexture1twoFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture2fiveFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture2fiveFeature.GENERATE_BIOMES, Floortexture2fiveFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture2fourFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture2fourFeature.GENERATE_BIOMES, Floortexture2fourFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture2oneFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture2oneFeature.GENERATE_BIOMES, Floortexture2oneFeature.CONFIGURED_FEATURE));
		// The loading test finds this feature under tellows_ender_expansion:floortexture_2six, the
		// same name its configured feature is filed under in registerFeature.
		REGISTRY.put(Floortexture2sixFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture2sixFeature.GENERATE_BIOMES, Floortexture2sixFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture2threeFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture2threeFeature.GENERATE_BIOMES, Floortexture2threeFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture2twoFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture2twoFeature.GENERATE_BIOMES, Floortexture2twoFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture3fiveFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture3fiveFeature.GENERATE_BIOMES, Floortexture3fiveFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture3fourFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture3fourFeature.GENERATE_BIOMES, Floortexture3fourFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture3oneFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture3oneFeature.GENERATE_BIOMES, Floortexture3oneFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture3sixFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture3sixFeature.GENERATE_BIOMES, Floortexture3sixFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture3threeFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture3threeFeature.GENERATE_BIOMES, Floortexture3threeFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture3twoFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture3twoFeature.GENERATE_BIOMES, Floortexture3twoFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture4fourFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture4fourFeature.GENERATE_BIOMES, Floortexture4fourFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture4oneFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture4oneFeature.GENERATE_BIOMES, Floortexture4oneFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture4threeFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture4threeFeature.GENERATE_BIOMES, Floortexture4threeFeature.CONFIGURED_FEATURE));
		REGISTRY.put(Floortexture4twoFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Floortexture4twoFeature.GENERATE_BIOMES, Floortexture4twoFeature.CONFIGURED_FEATURE));
		// The biome test expects this feature to be absent from end_barrens, so that biome must
		// stay out of its GENERATE_BIOMES.
		REGISTRY.put(Largewarp2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Largewarp2Feature.GENERATE_BIOMES, Largewarp2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Largwarp1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Largwarp1Feature.GENERATE_BIOMES, Largwarp1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(MyceliumPatch2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, MyceliumPatch2Feature.GENERATE_BIOMES, MyceliumPatch2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Myceliumpatch1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Myceliumpatch1Feature.GENERATE_BIOMES, Myceliumpatch1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Obsidianspike1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Obsidianspike1Feature.GENERATE_BIOMES, Obsidianspike1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Obsidianspike2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Obsidianspike2Feature.GENERATE_BIOMES, Obsidianspike2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Patch1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Patch1Feature.GENERATE_BIOMES, Patch1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Patch2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Patch2Feature.GENERATE_BIOMES, Patch2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Patch3Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Patch3Feature.GENERATE_BIOMES, Patch3Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Smallpatch2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Smallpatch2Feature.GENERATE_BIOMES, Smallpatch2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Smallspike1Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Smallspike1Feature.GENERATE_BIOMES, Smallspike1Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Smallspike2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Smallspike2Feature.GENERATE_BIOMES, Smallspike2Feature.CONFIGURED_FEATURE));
		REGISTRY.put(Twistingvine2Feature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, Twistingvine2Feature.GENERATE_BIOMES, Twistingvine2Feature.CONFIGURED_FEATURE));
		// The 45th and last entry. Both the loading test and ExampleWorldTest expect exactly 45
		// features, so adding or removing a put here means changing those counts.
		REGISTRY.put(TwistingvineFeature.FEATURE,
				new FeatureRegistration(GenerationStep.Decoration.SURFACE_STRUCTURES, TwistingvineFeature.GENERATE_BIOMES, TwistingvineFeature.CONFIGURED_FEATURE));
	}

	/**
	 * Forge posts this on the mod bus, and the generic parameter limits the call to the feature
	 * registry. Both steps use each feature's registry name, so every feature must already carry
	 * one.
	 */
	@SubscribeEvent
	public static void registerFeature(RegistryEvent.Register<Feature<?>> event) {
		// The zero-length array only tells toArray the element type; toArray allocates a new array
		// of the right size. Features are registered in REGISTRY order.
		event.getRegistry().registerAll(REGISTRY.keySet().toArray(new Feature[0]));
		// Runs after registerAll in the same event. It reuses each feature's registry name as the
		// key of its configured feature, so the two share one name. For example,
		// Floortexture2sixFeature's configured feature is filed as
		// tellows_ender_expansion:floortexture_2six. The loading test relies on this: looking up
		// any feature's name here must give a configured feature that wraps that very feature.
		REGISTRY.forEach((feature, registration) -> Registry.m_122965_(BuiltinRegistries.f_123861_, feature.getRegistryName(), registration.configuredFeature()));
	}

	/**
	 * With no bus given, this nested class subscribes to Forge's main event bus, where
	 * BiomeLoadingEvent is posted. The outer class listens on the mod bus instead, which is why
	 * this handler sits in a class of its own.
	 */
	@Mod.EventBusSubscriber
	private static class BiomeFeatureLoader {
		/**
		 * Called as each biome loads. It only appends, so whatever the event's builder already
		 * held stays in place.
		 */
		@SubscribeEvent
		public static void addFeatureToBiomes(BiomeLoadingEvent event) {
			// Walks every record in insertion order, so a biome named by several features receives
			// their configured features in that order, once each. A biome that no set names gets
			// nothing, as the biome test checks for plains.
			for (FeatureRegistration registration : REGISTRY.values()) {
				// Matching uses ResourceLocation equality, namespace included. An entry
				// minecraft:end_barrens matches an event named end_barrens with no namespace
				// given, since that defaults to minecraft, but it would not match another
				// namespace's biome with the same path. The added supplier returns the same
				// configured feature object on every call.
				if (registration.biomes().contains(event.getName()))
					event.getGeneration().getFeatures(registration.stage()).add(() -> registration.configuredFeature());
			}
		}
	}

	/**
	 * Holds what one feature needs at biome load: the stage list to append to, the biome names it
	 * generates in, and the configured feature to append. The record keeps the set it is given, so
	 * that set's contains decides matching.
	 */
	private static record FeatureRegistration(GenerationStep.Decoration stage, Set<ResourceLocation> biomes, ConfiguredFeature<?, ?> configuredFeature) {
	}
}
