// Stand-in for Minecraft 1.17.1: the world's chunk generator, handed to each feature that it places; the mod never reads it.
package net.minecraft.world.level.chunk;

public abstract class ChunkGenerator {
}
