/*
 * Lazily builds one shared AppContextWrapper, locking on INSTANCE so concurrent first calls create
 * it only once; later calls return that same object whatever context they pass.
 */
package app.holder;

import android.content.Context;

import wrapper.AppContextWrapper;

public final class StoreHolder {

  public static final StoreHolder INSTANCE = new StoreHolder();

  public AppContextWrapper cache = null;

  public static AppContextWrapper getCache(Context context) {
    synchronized (INSTANCE) {
      if (INSTANCE.cache == null) {
        // The application context is preferred so the cached wrapper does not hold a short-lived
        // context, with the given context as the fallback when it is null.
        Context app = context.getApplicationContext();
        if (app == null) {
          app = context;
        }
        INSTANCE.cache = new AppContextWrapper(app, 3);
      }
      return INSTANCE.cache;
    }
  }
}
