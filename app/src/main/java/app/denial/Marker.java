/*
 * Empty interface with no methods, so implementing it requires nothing.
 */
package app.denial;

public interface Marker {
}
