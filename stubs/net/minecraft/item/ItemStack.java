// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.item;

public class ItemStack
{
	private final Item item;
	
	public ItemStack(Item item)
	{
		this.item = item;
	}
	
	public Item func_77973_b()
	{
		return item;
	}
}
