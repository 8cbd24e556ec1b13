// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;

/**
 * A plain block store: air wherever nothing was set. A cutter thread may read it while the tick
 * thread writes.
 */
public class World
{
	private final Map<BlockPos, IBlockState> blocks = new ConcurrentHashMap<BlockPos, IBlockState>();
	/** The states of the blocks broken with a drop, in the order they were broken. */
	public final List<IBlockState> drops = new ArrayList<IBlockState>();
	
	public IBlockState func_180495_p(BlockPos pos)
	{
		IBlockState state = blocks.get(pos);
		return state == null ? Blocks.AIR.func_176223_P() : state;
	}
	
	public void func_175656_a(BlockPos pos, IBlockState state)
	{
		blocks.put(pos, state);
	}
	
	public void func_175655_b(BlockPos pos, boolean drop)
	{
		IBlockState state = func_180495_p(pos);
		blocks.remove(pos);
		if(drop && state.func_177230_c() != Blocks.AIR) drops.add(state);
	}
}
