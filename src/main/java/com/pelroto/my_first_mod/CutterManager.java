/*
 * Runs each cutting job on its own minimum-priority thread and keeps every such thread in one
 * static list. The world-tick handler walks that list to read each thread's Cutter and then prunes
 * threads that have finished.
 */
package com.pelroto.my_first_mod;

import java.util.ArrayList;

import net.minecraft.block.BlockPlanks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CutterManager
{
	public static ArrayList<ThreadClass> threads = new ArrayList<ThreadClass>();
	
	public static void addStartCutter(World world, BlockPos where, BlockPlanks.EnumType treeType)
	{
		ThreadClass thread = new ThreadClass(world, where, treeType);
		
		// The thread joins the list before start(), so the tick handler can see its Cutter at
		// once; checkForDeadThreads skips NEW threads, so this order cannot make it prune the
		// thread early.
		threads.add(thread);
		
		thread.setPriority(Thread.MIN_PRIORITY);
		thread.start();
	}
	
	public static void checkForDeadThreads()
	{
		for(int i = 0; i < threads.size(); i++)
		{
			if(!threads.get(i).isAlive() && threads.get(i).getState() != Thread.State.NEW)
			{
				threads.remove(i);
				// Removal shifts the next thread into index i, so i steps back to check that index
				// again. With [finished A, finished B], i=0 removes A, then i returns to 0 and
				// removes B.
				i--;
			}
		}
	}
	
	public static class ThreadClass extends Thread
	{
		public Cutter cutter;
		
		public ThreadClass(World world, BlockPos where, BlockPlanks.EnumType treeType)
		{
			this.cutter = new Cutter(where, treeType, world);
		}
		
		@Override
		public void run()
		{
			cutter.start();
		}
	}
}
