/*
 * Six distinct instances of one subclass act as fixed states; with no equals override and no data,
 * they compare by reference only.
 */
package state2;

public final class StateSingletons extends SealedState {
    public static final StateSingletons LOADING = new StateSingletons();
    public static final StateSingletons EMPTY = new StateSingletons();
    public static final StateSingletons ERROR = new StateSingletons();
    public static final StateSingletons SUCCESS = new StateSingletons();
    public static final StateSingletons IDLE = new StateSingletons();
    public static final StateSingletons CANCELLED = new StateSingletons();
}
