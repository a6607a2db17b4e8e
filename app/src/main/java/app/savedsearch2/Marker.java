/*
 * Declares a marker type with no members; implementing it adds no behavior.
 */
package app.savedsearch2;

public interface Marker {
}
