/*
 * Empty interface that declares no methods, so implementing it needs no code.
 */
package app.emailcode;

public interface Marker {
}
