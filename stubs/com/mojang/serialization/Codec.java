// Stand-in for Mojang's DataFixerUpper, which Minecraft 1.17.1 ships: the type of a feature's configuration codec.
package com.mojang.serialization;

public interface Codec<A> {
}
