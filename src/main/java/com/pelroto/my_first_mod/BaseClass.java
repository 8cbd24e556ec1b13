/*
 * Registers the mod with Forge and, at pre-initialization, puts two handlers on the Forge event
 * bus: one that starts a cutting job when a log is broken, and one that applies each job's pending
 * block changes on every world tick.
 */
package com.pelroto.my_first_mod;

import net.minecraft.block.Block;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = BaseClass.MODID, name = "Srubator_Pelroto", version = "1.0.0", acceptedMinecraftVersions = "[1.9.4]")
public class BaseClass
{
	public static final String MODID = "mybestmod";
	
	public static Block bestBlockEver;
	
	@Mod.EventHandler
	public void preLoad(FMLPreInitializationEvent e)
	{
		MinecraftForge.EVENT_BUS.register(new TreeCutterEvent());
		MinecraftForge.EVENT_BUS.register(new TickDestroyerEvent());
	}
}
