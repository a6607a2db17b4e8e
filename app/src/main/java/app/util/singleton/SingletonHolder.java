/*
 * Holds one eagerly created shared instance in the static INSTANCE field.
 */
package app.util.singleton;

public final class SingletonHolder {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
