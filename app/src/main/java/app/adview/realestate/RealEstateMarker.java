/*
 * Empty interface: implementing it requires no methods or fields.
 */
package app.adview.realestate;

public interface RealEstateMarker {
}
