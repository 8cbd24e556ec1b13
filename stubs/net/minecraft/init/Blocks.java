// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Blocks
{
	public static final Block AIR = new Block();
	public static final Block STONE = new Block();
	public static final Block field_150346_d = new Block(); // dirt
	public static final Block field_150349_c = new Block(); // grass
	public static final Block field_150345_g = new BlockSapling();
	public static final Block LOG = new BlockOldLog();
	public static final Block LOG2 = new BlockNewLog();
	public static final Block LEAVES = new Block()
	{
		@Override
		public boolean isLeaves(IBlockState state, World world, BlockPos pos)
		{
			return true;
		}
	};
}
