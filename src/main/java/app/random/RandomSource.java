/*
 * Declares a source of ints, with a serializable instance and a default instance chosen by the
 * current platform.
 */
package app.random;

public abstract class RandomSource {

  public abstract int nextInt();

  public static final SerializableRandom SERIALIZABLE_INSTANCE = new SerializableRandom();

  public static final RandomSource DEFAULT_INSTANCE = platform.Platforms.CURRENT.defaultRandom();
}
