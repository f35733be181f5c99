/*
 * Entry class of the Forge mod with id tellows_ender_expansion; its body is empty.
 */
package net.mcreator.tellowsenderexpansion;

import net.minecraftforge.fml.common.Mod;

@Mod("tellows_ender_expansion")
public class TellowsEnderExpansionMod {
}
