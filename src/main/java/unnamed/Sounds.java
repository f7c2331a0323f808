/*
 * Sound hook: playSound has an empty body, so calls to it do nothing.
 */
package unnamed;

public class Sounds 
{

	static public void playSound()
	{
	}
}
