// Stand-in for the game's class of the same name: a plain replacement so the mod can run, not Minecraft.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
	public static final Item field_151036_c = new Item(); // iron axe
	public static final Item STICK = new Item();
}
