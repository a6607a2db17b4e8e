/*
 * Empty interface that BasePaymentWebViewActivity casts the installments screen's component to.
 */
package app.payment.webview;

public interface ActivityComponent {}
