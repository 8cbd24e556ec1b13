/*
 * Checks the stack, grid and distance helpers that the cutter uses, by the values they must return
 * at their edges.
 */
package com.pelroto.my_first_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The grids, the stack and the distances that the cutter's walks rest on. */
public class FieldTest
{
	@Test
	public void stackTakesOneMorePushThanItsSizeAndRefusesToPopWhenEmpty()
	{
		FlatFieldStack stack = new FlatFieldStack(3);
		FlatFieldStack.StackElement element = new FlatFieldStack.StackElement(1, 2, 0, 5);
		// Size 3 takes four pushes; the fifth is refused.
		for(int push = 0; push < 4; push++) assertTrue(stack.createAndGoToNew(element));
		assertFalse(stack.createAndGoToNew(element));
		
		stack.reset();
		// After reset there is nothing to return to.
		assertFalse(stack.returnToPrev());
	}
	
	@Test
	public void fieldGivesNullOutsideAndRefusesCopiesOfOtherSize()
	{
		FlatField field = new FlatField(SpacePoint.getZero(), 3, 2);
		// A 3 by 2 field has valid indexes 0..2 and 0..1; anything outside gives null.
		assertNull(field.getFFP(-1, 0));
		assertNull(field.getFFP(3, 0));
		assertNull(field.getFFP(0, -1));
		assertNull(field.getFFP(0, 2));
		
		field.getFFP(2, 1).power = 4;
		// Both copies from a 2 by 3 field are refused and change nothing; the size, the corner and
		// power 4 checked below prove it.
		assertFalse(field.copyFFPArrayFrom(new FlatField(SpacePoint.getZero(), 2, 3)));
		assertFalse(field.copyFFFrom(new FlatField(new SpacePoint(1, 1, 1), 2, 3)));
		assertEquals(3, field.xSize());
		assertEquals(SpacePoint.getZero(), field.wnCorner());
		assertEquals(4, field.getFFP(2, 1).power);
	}
	
	@Test
	public void distancesAreSumAndLargestOfComponentDifferences()
	{
		SpacePoint a = new SpacePoint(1, 2, 3);
		SpacePoint b = new SpacePoint(4, 0, 3);
		// The component differences are 3, 2 and 0, so the sum is 5 and the largest is 3.
		assertEquals(5, SpacePoint.wayDistance(a, b));
		assertEquals(3, SpacePoint.moduleDistance(a, b));
	}
}
