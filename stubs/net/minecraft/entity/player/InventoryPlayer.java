// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class InventoryPlayer
{
	private final ItemStack held;
	
	public InventoryPlayer(ItemStack held)
	{
		this.held = held;
	}
	
	/** The stack in the player's hand, null for an empty hand. */
	public ItemStack func_70448_g()
	{
		return held;
	}
}
