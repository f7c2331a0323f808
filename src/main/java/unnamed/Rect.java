/*
 * Mutable integer rectangle with left, top, right and bottom edges, which start at zero or are
 * copied.
 */
package unnamed;

public class Rect
{
	public int		left;
	public int		top;
	public int		right;
	public int		bottom;

	public Rect()
	{
		left = 0;
		top = 0;
		right = 0;
		bottom = 0;
	}

	public Rect( Rect other )
	{
		left = other.left;
		top = other.top;
		right = other.right;
		bottom = other.bottom;
	}

	public Rect( int pLeft, int pTop, int pRight, int pBottom )
	{
		left = pLeft;
		top = pTop;
		right = pRight;
		bottom = pBottom;
	}
}
