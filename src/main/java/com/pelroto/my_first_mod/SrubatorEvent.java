/*
 * Declares an empty class with no fields or methods.
 */
package com.pelroto.my_first_mod;

public class SrubatorEvent
{
}
