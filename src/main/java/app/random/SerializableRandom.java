/*
 * Serializable source that forwards each nextInt call to the platform default instance.
 */
package app.random;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
  @Override
  public final int nextInt() {
    return RandomSource.DEFAULT_INSTANCE.nextInt();
  }
}
