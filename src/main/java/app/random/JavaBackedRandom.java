package app.random;

import java.util.Random;

/**
 * A random source that draws from a java.util.Random supplied by the subclass.
 */
public abstract class JavaBackedRandom extends RandomSource {

  public abstract Random getRandom();

  @Override
  public int nextInt() {
    // Full int range, negatives included, drawn from whichever Random getRandom returns.
    return getRandom().nextInt();
  }
}
