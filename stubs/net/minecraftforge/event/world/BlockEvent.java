// Stand-in for Forge's class of the same name: a plain replacement so the mod can run, not Forge.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event
{
	private final World world;
	private final BlockPos pos;
	
	public BlockEvent(World world, BlockPos pos)
	{
		this.world = world;
		this.pos = pos;
	}
	
	public World getWorld() { return world; }
	public BlockPos getPos() { return pos; }
	
	/** A player is about to break the block; cancelling it keeps the block. */
	public static class BreakEvent extends BlockEvent
	{
		private final EntityPlayer player;
		
		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player)
		{
			super(world, pos);
			this.player = player;
		}
		
		public EntityPlayer getPlayer() { return player; }
	}
}
