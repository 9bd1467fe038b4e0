package local;

import java.util.Random;

/**
 * Keeps one java.util.Random per thread, made on the thread's first get().
 */
public final class ThreadStorage extends ThreadLocal<Object> {

  public final int kind;

  public ThreadStorage(int kind) {
    this.kind = kind;
  }

  @Override
  protected Object initialValue() {
    return new Random();
  }
}
