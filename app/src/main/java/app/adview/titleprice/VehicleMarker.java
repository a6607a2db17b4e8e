/*
 * Empty marker interface; it declares no members and only tags types.
 */
package app.adview.titleprice;

public interface VehicleMarker {
}
