/*
 * Supplies the Random held in a ThreadStorage, failing through Checks when the storage returns
 * null rather than handing back null.
 */
package app.random;

import java.util.Random;

import local.ThreadStorage;
import util.Checks;

public final class RandomProvider extends JavaBackedRandom {

  public final ThreadStorage storage = new ThreadStorage(1);

  @Override
  public final Random getRandom() {
    Object obj = storage.get();
    Checks.checkNotNullValue(obj, "implStorage.get()");
    return (Random) obj;
  }
}
