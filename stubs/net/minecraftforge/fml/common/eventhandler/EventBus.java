// Stand-in for Forge's class of the same name: a plain replacement so the mod can run, not Forge.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class EventBus
{
	private final List<Object> targets = new ArrayList<Object>();
	private final List<Method> methods = new ArrayList<Method>();
	
	/** Takes each public method of the object that is marked @SubscribeEvent and has one parameter. */
	public void register(Object target)
	{
		for(Method method : target.getClass().getMethods())
		{
			if(method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1)
			{
				targets.add(target);
				methods.add(method);
			}
		}
	}
	
	/** Calls every handler whose parameter accepts the event; true when the event ends cancelled. */
	public boolean post(Event event)
	{
		for(int i = 0; i < methods.size(); i++)
		{
			if(!methods.get(i).getParameterTypes()[0].isInstance(event)) continue;
			try
			{
				methods.get(i).invoke(targets.get(i), event);
			}
			catch(InvocationTargetException e) { throw new RuntimeException(e.getCause()); }
			catch(IllegalAccessException e) { throw new RuntimeException(e); }
		}
		return event.isCanceled();
	}
}
