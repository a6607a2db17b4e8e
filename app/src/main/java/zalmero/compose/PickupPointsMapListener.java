/*
 * Declares an empty public interface with no methods, constants or supertypes of its own.
 */
package zalmero.compose;

public interface PickupPointsMapListener {
}
