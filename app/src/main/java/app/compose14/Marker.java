/*
 * Empty interface with no members, so implementing it adds no behaviour.
 */
package app.compose14;

public interface Marker {
}
