/*
 * Holds a rectangular grid of xSize by zSize points, each with a power and a status value,
 * anchored at a SpacePoint corner. Every point is created once in the constructor and then changed
 * only in place by reset and copy calls, so references taken from array() or getFFP stay valid.
 * Bounds checks treat the grid as indices 0..size-1 on each axis.
 */
package com.pelroto.my_first_mod;

public class FlatField
{
	private SpacePoint _WNCorner;
	private int _xSize;
	private int _zSize;
	
	private FlatFieldPoint[][] _FFPArray;
	
	public FlatField(SpacePoint westNorthCorner, int xSize, int zSize)
	{
		_WNCorner = westNorthCorner;
		_xSize = xSize;
		_zSize = zSize;
		
		// Indexed [i][k], with i along xSize and k along zSize; a zero size on either axis gives
		// an empty grid.
		_FFPArray = new FlatFieldPoint[_xSize][_zSize];
		
		for(int i = 0; i < _xSize; i++)
		{
			for(int k = 0; k < _zSize; k++)
			{
				_FFPArray[i][k] = FlatFieldPoint.createZeroFFP();
			}
		}
	}
	
	public SpacePoint wnCorner()
	{
		return _WNCorner;
	}
	public int xSize()
	{
		return _xSize;
	}
	public int zSize()
	{
		return _zSize;
	}
	public FlatFieldPoint[][] array()
	{
		return  _FFPArray;
	}
	public FlatFieldPoint getFFP(int i, int k)
	{
		// Out-of-range indices give null instead of an exception; with xSize 5, i = 5 or i = -1
		// returns null.
		if(isInField(i,k)) return _FFPArray[i][k];
		return null;
	}
	
	public boolean isInField(int i, int k)
	{
		if(i < 0) return false;
		if(i >= _xSize) return false;
		if(k < 0) return false;
		if(k >= _zSize) return false;
		return true; 
	}
	
	public void move(SpacePoint newWNCorner) { _WNCorner = newWNCorner; }
	
	public void resetFFPArray()
	{
		for(int i = 0; i < _xSize; i++)
			for(int k = 0; k < _zSize; k++)
				{
					_FFPArray[i][k].power = 0;
					_FFPArray[i][k].status = 0;
				}
	}
	
	/**
	 * A null source returns false and changes nothing. A size mismatch also returns false before
	 * the corner is touched, so the corner and sizes change only after all points are copied.
	 */
	public boolean copyFFFrom(FlatField from)
	{
		if(from == null) return false;
		
		if(!copyFFPArrayFrom(from)) return false;
		
		// Stores a fresh SpacePoint built from the source corner, not the source's own corner
		// object.
		_WNCorner = new SpacePoint(from.wnCorner());
		_xSize = from.xSize();
		_zSize = from.zSize();
		
		return true;
	}
	/**
	 * Copies point values into this grid's existing objects. It works only when both grids have
	 * the same dimensions; otherwise it returns false and copies nothing.
	 */
	public boolean copyFFPArrayFrom(FlatField from)
	{
		if(_xSize == from._xSize && _zSize == from._zSize)
		{
			for(int i = 0; i < _xSize; i++)
				for(int k = 0; k < _zSize; k++)
					_FFPArray[i][k].copyFrom(from._FFPArray[i][k]);
			return true;
		}
		return false;
	}
	
	public static class FlatFieldPoint
	{
		int power;
		int status;
		
		public FlatFieldPoint(int power, int status)
		{
			this.power = power;
			this.status = status;
		}
		
		public boolean copyFrom(FlatFieldPoint from)
		{
			if(from == null) return false;
			power = from.power;
			status = from.status;
			return true;
		}
		
		public static FlatFieldPoint createZeroFFP()
		{
			return new FlatFieldPoint(0,0);
		}
	}
}
