/*
 * Final class with no members; it cannot be subclassed, only instantiated.
 */
package app.category3;

public final class EmptyHolder {

}
