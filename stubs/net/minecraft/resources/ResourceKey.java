// Stand-in for Minecraft 1.17.1: the key of a registry entry, such as a dimension; one instance a key, compared with ==.
package net.minecraft.resources;

public class ResourceKey<T> {
	private final ResourceLocation location;

	/**
	 * Not interned, unlike ResourceKey.create.
	 */
	public ResourceKey(ResourceLocation location) {
		this.location = location;
	}

	public ResourceLocation m_135782_() {
		return location;
	}
}
