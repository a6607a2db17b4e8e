/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package app.ad.marker;

public interface GarvaFen {
}
