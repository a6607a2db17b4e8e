/*
 * Declares another empty interface; implementing it requires no methods at all.
 */
package app.coroutines5;

public interface ShipmentConfirmationMarker {
}
