/*
 * Declares an empty interface that adds no methods to its implementers.
 */
package app.coroutines5;

public interface ShipmentConfirmationEvents {
}
