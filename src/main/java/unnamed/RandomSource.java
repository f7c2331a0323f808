/*
 * One shared java.util.Random, created when the class loads.
 */
package unnamed;

import java.util.Random;

public class RandomSource extends Random
{

  private static RandomSource instance = new RandomSource();

  public static RandomSource getInstance()
  {
    return instance;
  }
}
