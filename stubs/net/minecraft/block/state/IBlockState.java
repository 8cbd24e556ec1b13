// Stand-in for the game's type of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

/**
 * A block with the values of its properties; never changed, func_177226_a gives a new state.
 */
public final class IBlockState
{
	private final Block block;
	private final Map<IProperty<?>, Object> values;
	
	public IBlockState(Block block, Map<IProperty<?>, Object> values)
	{
		this.block = block;
		this.values = values;
	}
	
	public Block func_177230_c()
	{
		return block;
	}
	
	@SuppressWarnings("unchecked")
	public <T> T func_177229_b(IProperty<T> property)
	{
		if(!values.containsKey(property)) throw new IllegalArgumentException("the block has no such property");
		return (T)values.get(property);
	}
	
	public <T> IBlockState func_177226_a(IProperty<T> property, T value)
	{
		Map<IProperty<?>, Object> changed = new HashMap<IProperty<?>, Object>(values);
		changed.put(property, value);
		return new IBlockState(block, changed);
	}
}
