/*
 * Collects PayPal redirect results from a flow and hands the first one back to the screen that
 * launched the activity. The result is put into an Intent extra under "paypal:redirect_result_key"
 * and set as the activity result with code -1, which is Activity.RESULT_OK.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.paypal.webview;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import android.content.Intent;

public final class PayPalRedirectResultEmitter implements FlowCollector {
    public final PaypalRedirectHandlerActivity activity;

    public PayPalRedirectResultEmitter(PaypalRedirectHandlerActivity paypalRedirectHandlerActivity) {
        this.activity = paypalRedirectHandlerActivity;
    }

    @Override
    public final Object emit(Object payPalRedirectResult,
                             Continuation continuation) {
        // Any other emitted type fails here with ClassCastException.
        PayPalWebViewViewModel.PayPalRedirectResult payPalRedirectResult2 = (PayPalWebViewViewModel.PayPalRedirectResult) payPalRedirectResult;
        PaypalRedirectHandlerActivity paypalRedirectHandlerActivity = this.activity;
        Intent action = new Intent().putExtra("paypal:redirect_result_key", payPalRedirectResult2);
        paypalRedirectHandlerActivity.setResult(-1, action);
        // Finishing here means only one result is delivered per launch.
        paypalRedirectHandlerActivity.finish();
        return Unit.INSTANCE;
    }
}
