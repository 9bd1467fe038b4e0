package platform;

import app.random.RandomProvider;
import app.random.RandomSource;

/**
 * What the platform provides; CURRENT is the one the app runs on.
 */
public final class Platforms {

  public static final Platforms CURRENT = new Platforms();

  /**
   * Returns a new RandomProvider on every call; nothing is cached here.
   */
  public RandomSource defaultRandom() {
    return new RandomProvider();
  }
}
