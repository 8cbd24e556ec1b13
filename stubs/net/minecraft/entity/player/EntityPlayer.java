// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

public class EntityPlayer
{
	public final InventoryPlayer field_71071_by;
	
	/** A null stack is an empty hand. */
	public EntityPlayer(ItemStack held)
	{
		field_71071_by = new InventoryPlayer(held);
	}
}
