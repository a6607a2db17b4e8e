/*
 * Three distinct data-free states compared by identity, because equals is not overridden.
 */
package app.valretro;

public final class CacheStates extends CacheStateBase {
    public static final CacheStates UNSET = new CacheStates();
    public static final CacheStates PENDING = new CacheStates();
    public static final CacheStates STALE = new CacheStates();
}
