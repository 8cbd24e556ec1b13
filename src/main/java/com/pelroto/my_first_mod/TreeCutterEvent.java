/*
 * Handles a block-break event for a player whose held item (func_70448_g, then func_77973_b)
 * equals Items.field_151036_c. If the broken block reports isWood, the handler reads its plank
 * type, cancels the normal break and hands the position and type to CutterManager. Any exception
 * inside the handler is caught and ignored, so the break then goes ahead as normal.
 */
package com.pelroto.my_first_mod;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNewLog;
import net.minecraft.block.BlockOldLog;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.world.World;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class TreeCutterEvent
{
	@SubscribeEvent
	public void onBlockDestroid(BlockEvent.BreakEvent e)
	{
		try
		{
			if(e.getPlayer() == null) return;
			
			EntityPlayer player = e.getPlayer();
			
			if(player.field_71071_by.func_70448_g() == null) return;
	        if(player.field_71071_by.func_70448_g().func_77973_b() != Items.field_151036_c) return;
	        
	        World world = e.getWorld();
	        
	        IBlockState state = e.getWorld().func_180495_p(e.getPos());  
	        Block startBlock = state.func_177230_c();
	        
	        if(!startBlock.isWood(world, e.getPos())) return;

	        BlockPlanks.EnumType treeType;
	        // Only an exact BlockOldLog class reads the old-log property; every other wood block,
	        // subclasses included, is read with the BlockNewLog property.
	        if(startBlock.getClass() == BlockOldLog.class) 	treeType = state.func_177229_b(BlockOldLog.field_176301_b);
	        else 											treeType = state.func_177229_b(BlockNewLog.field_176300_b);
  		        
	        // Cancelling stops Forge from breaking this block itself; removing it is left to the
	        // cutting job and the tick handler.
	        e.setCanceled(true);
	        
	        CutterManager.addStartCutter(world, e.getPos(), treeType);
		}catch(Exception error)
		{
		}
	}
}
