/*
 * The countdown banner "1" (state 22), between "2" (21) and "Go" (23).
 */
package unnamed;

public class CountdownOne extends TextOverlay
{
	public CountdownOne()
	{
		super( 22, 23, 30, 0.5f );
	}
}
