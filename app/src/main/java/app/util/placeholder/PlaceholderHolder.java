/*
 * Final class with no members; it can be instantiated but holds nothing.
 */
package app.util.placeholder;

public final class PlaceholderHolder {
}
