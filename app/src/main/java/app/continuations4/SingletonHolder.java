/*
 * Holds one shared instance, created when the class initializes and reachable through INSTANCE.
 */
package app.continuations4;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
