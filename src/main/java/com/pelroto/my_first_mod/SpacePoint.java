/*
 * Extends BlockPos with constructors from three ints or from another BlockPos, plus static helpers
 * that compare points, copy them, subtract them and measure distance. Each helper reads the three
 * coordinates through the same func_177958_n, func_177956_o and func_177952_p accessors, in x, y,
 * z order as passed to the BlockPos constructor.
 */
package com.pelroto.my_first_mod;

import net.minecraft.util.math.BlockPos;

public class SpacePoint extends BlockPos
{
	public SpacePoint(int x, int y, int z)
	{
		super(x,y,z);
	}
	public SpacePoint(BlockPos from)
	{
		super(from.func_177958_n(), from.func_177956_o(), from.func_177952_p());
	}
	
	public static SpacePoint getZero()
	{
		return new SpacePoint(0,0,0);
	}
	
	public static boolean isEqual(SpacePoint sp1, SpacePoint sp2)
	{
		return sp1.equals(sp2);
	}
	
	/**
	 * Sum of the absolute coordinate differences: (0,0,0) and (3,-5,2) give 3+5+2 = 10.
	 */
	public static int wayDistance(SpacePoint sp1, SpacePoint sp2)
	{
		return Math.abs(sp1.func_177958_n() - sp2.func_177958_n()) + Math.abs(sp1.func_177956_o() - sp2.func_177956_o()) + Math.abs(sp1.func_177952_p() - sp2.func_177952_p());
	}
	/**
	 * Largest absolute coordinate difference: (0,0,0) and (3,-5,2) give max(3,5,2) = 5. The >=
	 * keeps the newer axis only when it is at least as large.
	 */
	public static int moduleDistance(SpacePoint sp1, SpacePoint sp2)
	{
		int module = Math.abs(sp1.func_177958_n() - sp2.func_177958_n());
		int var = Math.abs(sp1.func_177956_o() - sp2.func_177956_o());
		module = var >= module ? var : module;
		var = Math.abs(sp1.func_177952_p() - sp2.func_177952_p());
		module = var >= module ? var : module;
		
		return module;
	}
	
	public static SpacePoint clone(SpacePoint from)
	{
		return new SpacePoint(from.func_177958_n(), from.func_177956_o(), from.func_177952_p());
	}
	
	public static SpacePoint difference(SpacePoint sp1, SpacePoint sp2)
	{
		return new SpacePoint(sp1.func_177958_n() - sp2.func_177958_n(), sp1.func_177956_o() - sp2.func_177956_o(), sp1.func_177952_p() - sp2.func_177952_p());
	}
}
