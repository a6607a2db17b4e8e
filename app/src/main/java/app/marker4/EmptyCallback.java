/*
 * Declares no methods, so it adds only a type to implement.
 */
package app.marker4;

public interface EmptyCallback {
}
