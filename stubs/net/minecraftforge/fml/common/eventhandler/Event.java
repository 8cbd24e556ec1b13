// Stand-in for Forge's class of the same name: a plain replacement so the mod can run, not Forge.
package net.minecraftforge.fml.common.eventhandler;

public class Event
{
	private boolean canceled;
	
	public void setCanceled(boolean canceled)
	{
		this.canceled = canceled;
	}
	
	public boolean isCanceled()
	{
		return canceled;
	}
}
