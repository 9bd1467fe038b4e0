package wrapper;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * A plain wrapper over the context it is given.
 */
public final class AppContextWrapper extends ContextWrapper {

  public final int kind;

  public AppContextWrapper(Context base, int kind) {
    // Every call goes on to the base context; nothing here is overridden.
    super(base);
    this.kind = kind;
  }
}
