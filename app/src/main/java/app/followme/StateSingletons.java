/*
 * Four shared instances of one state type; they have no fields and no equals override, so they
 * differ only by identity and must be compared with ==.
 */
package app.followme;

public final class StateSingletons extends SimpleState {

    public static final StateSingletons first = new StateSingletons();
    public static final StateSingletons second = new StateSingletons();
    public static final StateSingletons third = new StateSingletons();
    public static final StateSingletons fourth = new StateSingletons();
}
