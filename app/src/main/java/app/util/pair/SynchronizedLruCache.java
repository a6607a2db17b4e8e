/*
 * Wraps an ObjectPool built with 12. Acquire, release and tryRelease each run the pool call while
 * holding one lock object, so threads sharing the pool never interleave inside it.
 */
package app.util.pair;

public final class SynchronizedLruCache extends ObjectPool {
  /**
   * Every override synchronizes on this object, so other code that locks it is also serialized
   * with pool calls.
   */
  public final Object lock = new Object();
  
  public SynchronizedLruCache() {
    super(12);
  }
  
  @Override
  public final Object acquire() {
    Object acquired;
    synchronized (this.lock) {
      acquired = super.acquire();
    } 
    return acquired;
  }
  
  @Override
  public final void release(Object paramT) {
    synchronized (this.lock) {
      super.release(paramT);
    } 
  }
  
  @Override
  public final boolean tryRelease(Object paramT) {
    boolean released;
    synchronized (this.lock) {
      released = super.tryRelease(paramT);
    } 
    return released;
  }
}
