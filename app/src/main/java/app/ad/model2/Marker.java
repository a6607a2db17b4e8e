/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.ad.model2;

public interface Marker {
}
