// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.block;

import java.util.HashMap;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block
{
	private IBlockState defaultState = new IBlockState(this, new HashMap<IProperty<?>, Object>());
	
	public Block()
	{
	}
	
	protected <T> Block(IProperty<T> property, T defaultValue)
	{
		defaultState = defaultState.func_177226_a(property, defaultValue);
	}
	
	public IBlockState func_176223_P()
	{
		return defaultState;
	}
	
	public boolean isWood(World world, BlockPos pos)
	{
		return false;
	}
	
	public boolean isLeaves(IBlockState state, World world, BlockPos pos)
	{
		return false;
	}
}
