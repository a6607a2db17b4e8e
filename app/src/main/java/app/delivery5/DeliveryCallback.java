/*
 * Declares an interface with no members in the delivery package.
 */
package app.delivery5;

public interface DeliveryCallback {
}
