/*
 * Runs features straight against a 16 by 16 patch of blocks held in a ServerLevel, with the origin
 * fixed at 0,0,0, and compares snapshots of the patch before and after. The tests pin three rules.
 * Floortexture1Feature replaces exactly one top end stone block with end stone bricks. It places
 * nothing outside the End or where the top block is not end stone. Whether a feature places
 * follows its nextInt draws.
 */
package net.mcreator.tellowsenderexpansion.world.features;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;

class FeaturePlacementTest {
	private static final BlockPos CHUNK = new BlockPos(0, 0, 0);

	// one chunk of end stone at y 64, covered with obsidian where covered
	private static ServerLevel land(ResourceKey<Level> dimension, boolean covered) {
		ServerLevel level = new ServerLevel(dimension);
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				// The level here ignores the flag and just stores the state. Each column's highest
				// block is therefore end stone at y 64, or obsidian at 65 when covered.
				level.m_7731_(new BlockPos(x, 64, z), Blocks.f_50259_.m_49966_(), 2);
				if (covered)
					level.m_7731_(new BlockPos(x, 65, z), Blocks.byName(new ResourceLocation("obsidian")).m_49966_(), 2);
			}
		}
		return level;
	}

	private static Map<BlockPos, Block> blocks(ServerLevel level) {
		Map<BlockPos, Block> blocks = new HashMap<>();
		for (int x = 0; x < 16; x++) {
			for (int z = 0; z < 16; z++) {
				// Ten layers around the surface, y 60 to 69, give 16 x 16 x 10 = 2560 positions;
				// unset positions read as air.
				for (int y = 60; y < 70; y++)
					blocks.put(new BlockPos(x, y, z), level.m_8055_(new BlockPos(x, y, z)).m_60734_());
			}
		}
		return blocks;
	}

	private static FeaturePlaceContext<NoneFeatureConfiguration> context(ServerLevel level, Random random) {
		return new FeaturePlaceContext<>(level, random, CHUNK);
	}

	@Test
	void placesItsTemplateInPlaceOfTheTopEndStone() {
		ServerLevel level = land(Level.f_46430_, false);
		Map<BlockPos, Block> before = blocks(level);
		assertTrue(Floortexture1Feature.FEATURE.m_142674_(context(level, new Random(1))));
		Map<BlockPos, Block> after = blocks(level);
		// Blocks can be compared with != because Blocks.byName hands out one instance per name.
		List<BlockPos> changed = before.keySet().stream().filter(pos -> before.get(pos) != after.get(pos)).toList();
		assertEquals(1, changed.size());
		assertEquals(64, changed.get(0).m_123342_());
		assertEquals(Blocks.byName(new ResourceLocation("end_stone_bricks")), after.get(changed.get(0)));
	}

	@Test
	void placesNothingOutsideTheEndOrWhereTheTopBlockIsNotEndStone() {
		// Three cases that must refuse: the overworld and the nether without cover, then the End
		// with obsidian on top of the end stone.
		for (ServerLevel level : List.of(land(Level.f_46428_, false), land(Level.f_46429_, false), land(Level.f_46430_, true))) {
			Map<BlockPos, Block> before = blocks(level);
			assertFalse(Floortexture1Feature.FEATURE.m_142674_(context(level, new Random(1))));
			assertEquals(before, blocks(level));
		}
	}

	@Test
	void placesOnlyWhereItsChanceComesUp() {
		// every draw at its highest: a roll of 1000000, past container_1's 250000 and within floortexture_1's certain chance
		Random highest = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound - 1;
			}
		};
		Random lowest = new Random() {
			@Override
			public int nextInt(int bound) {
				return 0;
			}
		};
		assertFalse(Container1Feature.FEATURE.m_142674_(context(land(Level.f_46430_, false), highest)));
		assertTrue(Floortexture1Feature.FEATURE.m_142674_(context(land(Level.f_46430_, false), highest)));
		assertTrue(Container1Feature.FEATURE.m_142674_(context(land(Level.f_46430_, false), lowest)));
	}
}
