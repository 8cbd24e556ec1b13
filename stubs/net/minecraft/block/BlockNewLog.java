// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockNewLog extends Block
{
	public static final IProperty<BlockPlanks.EnumType> field_176300_b = new IProperty<BlockPlanks.EnumType>() {};
	
	public BlockNewLog()
	{
		super(field_176300_b, BlockPlanks.EnumType.ACACIA);
	}
	
	@Override
	public boolean isWood(World world, BlockPos pos)
	{
		return true;
	}
}
