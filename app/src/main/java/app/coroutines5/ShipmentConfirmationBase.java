/*
 * Declares an empty abstract class with no fields, methods or constructors.
 */
package app.coroutines5;

public abstract class ShipmentConfirmationBase {
}
