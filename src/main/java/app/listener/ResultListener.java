/*
 * Single-method callback that receives a PaymentData through onResult.
 */
package app.listener;

public interface ResultListener {
	void onResult(PaymentData paymentData);
}
