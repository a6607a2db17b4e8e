/*
 * Interface with no methods, so implementing it requires nothing.
 */
package app.kyc4;

public interface PaymentListener {
}
