// Stand-in for Minecraft 1.17.1: loads structure templates from data/<namespace>/structures/<path>.nbt on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.BinaryTagIO;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class StructureManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	// where there is no such file, a new empty template, kept as the others are
	public StructureTemplate m_74341_(ResourceLocation name) {
		return templates.computeIfAbsent(name, this::load);
	}

	private StructureTemplate load(ResourceLocation name) {
		Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
		String path = "data/" + name.m_135827_() + "/structures/" + name.m_135815_() + ".nbt";
		try (InputStream in = StructureManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null) {
				CompoundBinaryTag tag = BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP);
				ListBinaryTag palette = tag.getList("palette");
				for (BinaryTag entry : tag.getList("blocks")) {
					CompoundBinaryTag block = (CompoundBinaryTag) entry;
					ListBinaryTag at = block.getList("pos");
					String state = palette.getCompound(block.getInt("state")).getString("Name");
					// Only the palette entry's Name is read, so each block takes its default
					// state, where the game keeps the block's Properties too.
					blocks.put(new BlockPos(at.getInt(0), at.getInt(1), at.getInt(2)), Blocks.byName(new ResourceLocation(state)).m_49966_());
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return new StructureTemplate(blocks);
	}
}
