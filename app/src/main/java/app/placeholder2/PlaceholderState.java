/*
 * Class with no fields or methods, holding no state of its own.
 */
package app.placeholder2;

public final class PlaceholderState {
}
