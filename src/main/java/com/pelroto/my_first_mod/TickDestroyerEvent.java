/*
 * On every world tick, checks each running Cutter's isTargetReadyForDistruction flag. For each
 * flagged cutter it calls func_175655_b on its world at its target, optionally sets a block there
 * from Blocks.field_150345_g with the cutter's treeType, and then clears the flag. Finished
 * threads are pruned after the loop.
 */
package com.pelroto.my_first_mod;

import net.minecraft.block.BlockSapling;
import net.minecraft.init.Blocks;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class TickDestroyerEvent
{
	@SubscribeEvent
	public void onTickHappened(TickEvent.WorldTickEvent e)
	{
		Cutter cutter;
		
		for(int i = 0; i < CutterManager.threads.size(); i++)
		{
			cutter = CutterManager.threads.get(i).cutter;
			
			if(cutter.isTargetReadyForDistruction)
			{
				cutter.world.func_175655_b(cutter.target, true);
				if(cutter.shouldPlantSapling)
				{
					cutter.world.func_175656_a(cutter.target, Blocks.field_150345_g.func_176223_P().func_177226_a(BlockSapling.field_176480_a, cutter.treeType));
					cutter.shouldPlantSapling = false;
				}
				// The flag is cleared only after the world changes are made here on the tick, so
				// each flagged target is handled once.
				cutter.isTargetReadyForDistruction = false;
			}
		}
		
		CutterManager.checkForDeadThreads();
	}
}
