/*
 * Declares an empty marker interface with no methods.
 */
package app.payment9;

public interface PaymentModeMarker {}
