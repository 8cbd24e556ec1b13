// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.block;

public class BlockPlanks
{
	public enum EnumType
	{
		OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK
	}
}
