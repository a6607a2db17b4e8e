/*
 * An empty final class with no fields, methods or state.
 */
package app.placeholder6;

public final class PlaceholderHolder {
}
