// Stand-in for Forge's class of the same name: a plain replacement so the mod can run, not Forge.
package net.minecraftforge.fml.common;

import org.apache.logging.log4j.Level;

public class FMLLog
{
	/** Writes the level and the formatted message to standard error. */
	public static void log(Level level, String format, Object... data)
	{
		System.err.println("[" + level + "] " + String.format(format, data));
	}
}
