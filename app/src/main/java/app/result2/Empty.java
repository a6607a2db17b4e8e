/*
 * Stateless subtype of Base exposing one shared instance as INSTANCE.
 */
package app.result2;

public final class Empty extends Base {
    public static final Empty INSTANCE = new Empty();
}
