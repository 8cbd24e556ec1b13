/*
 * Gives a fixed-capacity stack of (i, k, dir, power) elements with every slot allocated up front.
 * A push copies values into the next slot, and a pop only moves the index back. curInd is -1 when
 * the stack is empty. isNew is true right after a push and false after a pop or reset, so callers
 * can tell whether the current element was just entered.
 */
package com.pelroto.my_first_mod;

public class FlatFieldStack
{
	private StackElement[] stack;
	private int curInd;
	private boolean isNew;
	
	public FlatFieldStack(int maxNumOfElements)
	{
		// One slot more than requested: new FlatFieldStack(3) has 4 slots, indices 0..3, so a
		// fifth push returns false.
		stack = new StackElement[maxNumOfElements + 1];
		for(int i = 0; i < stack.length; i++)  stack[i] = new StackElement(0,0,0,0);
		curInd = -1;
		isNew = false;
	}
	
	public void reset()
	{
		curInd = -1;
		isNew = false;
	}
	public void setCurrentNewness(boolean isNew)
	{
		this.isNew = isNew;
	}
	
	public int getStackSize() { return stack.length; }
	public int getCurrentIndex() { return curInd; }
	public boolean isNew() { return isNew; }
	public StackElement getCurrent() { return curInd < 0 ? null : curInd >= stack.length ? null : stack[curInd]; }
	public StackElement getPrev() { return curInd < 1 ? null : curInd > stack.length ? null : stack[curInd - 1];}
	
	public boolean createAndGoToNew(StackElement newElement)
	{
		if(curInd + 1 >= stack.length) return false;
		
		curInd++;
		stack[curInd].copyFrom(newElement);
		isNew = true;
		return true;
	}
	public boolean returnToPrev()
	{
		// Popping from index 0 is allowed and leaves the stack empty (curInd -1); only a pop on an
		// empty stack fails.
		if(curInd < 0) return false;
		
		curInd--;
		isNew = false;
		return true;
	}
	
	public static class StackElement
	{
		public int i;
		public int k;
		public int dir;
		public int power;
		
		public StackElement(int i, int k, int dir, int power)
		{
			this.i = i;
			this.k = k;
			this.dir = dir;
			this.power = power;
		}
		public boolean copyFrom(StackElement from)
		{
			if(from == null) return false; 
			
			this.i = from.i;
			this.k = from.k;
			this.dir = from.dir;
			this.power = from.power;
			
			return true;
		}
	}
}
