/*
 * Declares an empty interface, so implementing it adds no methods or behaviour.
 */
package app.actions4;

public interface SheetMarker {
}
