// Stand-in for Forge's class of the same name: a plain replacement so the mod can run, not Forge.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent
{
}
