/*
 * Declares an interface with no members, so implementing types need provide no methods.
 */
package paymentconfirmation.ui.common;

public interface PaymentConfirmationActions {
}
