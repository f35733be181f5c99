/*
 * Runs ExampleWorld.generate for each of the five End biomes in an End level, and expects all 45
 * features to show a nonzero count in at least one of them. It then expects every count to be 0
 * for the_end in an overworld level.
 */
package net.minecraftforge.fml;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;

class ExampleWorldTest {
	@Test
	void everyFeatureGeneratesOverTheEndsBiomesAndNoneInTheOverworld() throws Exception {
		Set<ResourceLocation> generated = new HashSet<>();
		for (String biome : List.of("the_end", "end_highlands", "end_midlands", "small_end_islands", "end_barrens")) {
			ExampleWorld.generate(new ResourceLocation(biome), 0, new ServerLevel(Level.f_46430_)).forEach((feature, chunks) -> {
				if (chunks > 0)
					generated.add(feature);
			});
		}
		assertEquals(45, generated.size());
		assertEquals(Set.of(0), Set.copyOf(ExampleWorld.generate(new ResourceLocation("the_end"), 0, new ServerLevel(Level.f_46428_)).values()));
	}
}
