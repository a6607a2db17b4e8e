/*
 * Empty interface declaring no methods, so implementing it adds no behavior.
 */
package app.ad.model;

public interface Marker {
}
