/*
 * Declares an empty marker interface; implementing it adds a type but no methods.
 */
package app.p2p.warranty;

public interface WarrantyUpsellMarker {
}
