// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;

public class BlockSapling extends Block
{
	public static final IProperty<BlockPlanks.EnumType> field_176480_a = new IProperty<BlockPlanks.EnumType>() {};
	
	public BlockSapling()
	{
		super(field_176480_a, BlockPlanks.EnumType.OAK);
	}
}
