/*
 * Declares an empty final class with no fields or methods of its own.
 */
package app.utils;

public final class EmptyMarker {
}
