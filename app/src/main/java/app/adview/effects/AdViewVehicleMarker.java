/*
 * Interface with no members; implementing it adds only the type.
 */
package app.adview.effects;

public interface AdViewVehicleMarker {
}
