/*
 * Marker interface with no methods; it serves only as a type.
 */
package app.adview3;

public interface CovidMessage {
}
