// Stand-in for Forge 37 and the game: loads the mod as Forge does and generates a 4 x 4 chunk area of end stone with the features
// that a biome gets from it. Arguments: BIOME [SEED] [DIMENSION], DIMENSION one of the_end (when none), overworld, the_nether.
package net.minecraftforge.fml;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;

public class ExampleWorld {
	private static final int SIZE = 64;
	private static final int LAND = 64;

	public static void main(String[] args) throws Exception {
		ResourceLocation dimension = new ResourceLocation(args.length > 2 ? args[2] : "the_end");
		ResourceKey<Level> key = Stream.of(Level.f_46428_, Level.f_46429_, Level.f_46430_).filter(level -> level.m_135782_().equals(dimension)).findFirst().orElse(null);
		if (args.length == 0 || key == null) {
			System.out.println("usage: BIOME [SEED] [the_end|overworld|the_nether]");
			return;
		}
		ResourceLocation biome = new ResourceLocation(args[0]);
		ServerLevel level = new ServerLevel(key);
		Map<ResourceLocation, Integer> placed = generate(biome, args.length > 1 ? Long.parseLong(args[1]) : 0, level);
		if (placed.isEmpty()) {
			System.out.println("no feature of tellows_ender_expansion generates in " + biome);
			return;
		}
		placed.forEach((name, chunks) -> System.out.println(name + " placed in " + chunks + " of 16 chunks"));
		Map<String, Integer> blocks = new TreeMap<>();
		for (int x = 0; x < SIZE; x++) {
			for (int z = 0; z < SIZE; z++) {
				for (int y = 0; y < 256; y++) {
					Block block = level.m_8055_(new BlockPos(x, y, z)).m_60734_();
					if (block != Blocks.f_50259_ && block != Blocks.f_50016_)
						blocks.merge(block.toString(), 1, Integer::sum);
				}
			}
		}
		blocks.forEach((name, count) -> System.out.println(name + ": " + count));
	}

	// the chunks' lowest corners, each chunk in turn, each feature of the biome in the order of its steps, with a random of the seed, chunk and feature
	static Map<ResourceLocation, Integer> generate(ResourceLocation biome, long seed, ServerLevel level) throws Exception {
		ModLoader loader = new ModLoader();
		loader.load();
		BiomeLoadingEvent event = new BiomeLoadingEvent(biome, new BiomeGenerationSettingsBuilder());
		loader.forgeBus.post(event);
		for (int x = 0; x < SIZE; x++) {
			for (int z = 0; z < SIZE; z++)
				level.m_7731_(new BlockPos(x, LAND, z), Blocks.f_50259_.m_49966_(), 2);
		}
		Map<ResourceLocation, Integer> placed = new LinkedHashMap<>();
		for (int chunkX = 0; chunkX < SIZE / 16; chunkX++) {
			for (int chunkZ = 0; chunkZ < SIZE / 16; chunkZ++) {
				int index = 0;
				for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
					for (Supplier<ConfiguredFeature<?, ?>> supplier : event.getGeneration().getFeatures(step)) {
						ConfiguredFeature<?, ?> feature = supplier.get();
						// These seeds differ from Minecraft's, so the same seed gives placements
						// unlike a real world's.
						Random random = new Random(Objects.hash(seed, chunkX, chunkZ, index++));
						// Minecraft passes the chunk generator where this passes null.
						boolean done = feature.m_65385_(level, null, random, new BlockPos(chunkX * 16, 0, chunkZ * 16));
						placed.merge(feature.f_65377_.getRegistryName(), done ? 1 : 0, Integer::sum);
					}
				}
			}
		}
		return placed;
	}
}
