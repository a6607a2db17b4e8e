/*
 * Final class with no members; it can be instantiated but never extended.
 */
package pelvevia;

public final class Placeholder {
}
