/*
 * Exposes a shared instance of an empty BaseContent subclass through INSTANCE.
 */
package app.delegates;

public final class SharedContentInstance extends BaseContent {
    public static final SharedContentInstance INSTANCE = new SharedContentInstance();
}
