// Stand-in for Minecraft 1.17.1: a structure template, its blocks by their position in it.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.Map;
import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final Map<BlockPos, BlockState> blocks;

	public StructureTemplate(Map<BlockPos, BlockState> blocks) {
		this.blocks = blocks;
	}

	/**
	 * The pivot goes unused here, while the game mirrors and rotates the template about it.
	 */
	public boolean m_74536_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, Random random, int flags) {
		if (blocks.isEmpty())
			return false;
		blocks.forEach((at, state) -> {
			if (settings.processors.stream().noneMatch(processor -> processor.toIgnore.contains(state.m_60734_())))
				level.m_7731_(transform(at, pos, settings), state, flags);
		});
		return true;
	}

	// mirrored, then rotated about the template's origin, then moved by pos
	private static BlockPos transform(BlockPos at, BlockPos pos, StructurePlaceSettings settings) {
		int x = settings.mirror == Mirror.FRONT_BACK ? -at.m_123341_() : at.m_123341_();
		int y = pos.m_123342_() + at.m_123342_();
		int z = settings.mirror == Mirror.LEFT_RIGHT ? -at.m_123343_() : at.m_123343_();
		return switch (settings.rotation) {
			case NONE -> new BlockPos(pos.m_123341_() + x, y, pos.m_123343_() + z);
			case CLOCKWISE_90 -> new BlockPos(pos.m_123341_() - z, y, pos.m_123343_() + x);
			case CLOCKWISE_180 -> new BlockPos(pos.m_123341_() - x, y, pos.m_123343_() - z);
			case COUNTERCLOCKWISE_90 -> new BlockPos(pos.m_123341_() + z, y, pos.m_123343_() - x);
		};
	}
}
