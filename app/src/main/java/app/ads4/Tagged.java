/*
 * Marker interface with no methods; implementing it adds no behaviour.
 */
package app.ads4;

public interface Tagged {
}
