// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.util.math;

public class BlockPos
{
	private final int x;
	private final int y;
	private final int z;
	
	public BlockPos(int x, int y, int z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public int func_177958_n() { return x; }
	public int func_177956_o() { return y; }
	public int func_177952_p() { return z; }
	
	public BlockPos func_177982_a(int dx, int dy, int dz)
	{
		return new BlockPos(x + dx, y + dy, z + dz);
	}
	
	// Any BlockPos, a SpacePoint included, at the same place is the same key.
	@Override
	public boolean equals(Object other)
	{
		if(!(other instanceof BlockPos)) return false;
		BlockPos pos = (BlockPos)other;
		return x == pos.x && y == pos.y && z == pos.z;
	}
	
	@Override
	public int hashCode()
	{
		return (x * 31 + y) * 31 + z;
	}
}
