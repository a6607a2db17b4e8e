/*
 * Holds one instance, created when the class is first initialised and shared through INSTANCE.
 */
package app.holder4;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
