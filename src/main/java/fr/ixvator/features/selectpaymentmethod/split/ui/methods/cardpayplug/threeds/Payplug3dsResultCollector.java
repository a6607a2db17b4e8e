/*
 * Sends a 3DS redirect result back to whoever started the web view activity, then closes it.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug.threeds;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import android.content.Intent;

import kotlin.Unit;

// Returns the 3DS redirect result to the caller and closes the activity.
public final class Payplug3dsResultCollector implements FlowCollector {
    public final Payplug3dsWebViewActivity activity;

    public Payplug3dsResultCollector(Payplug3dsWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Payplug3dsWebViewViewModel.Payplug3dsRedirectResult payplug3dsRedirectResult = (Payplug3dsWebViewViewModel.Payplug3dsRedirectResult) value;
        Intent intent = new Intent();
        // A value of another type throws ClassCastException on the cast above; the result travels
        // under this exact key string.
        intent.putExtra("payplug:redirect_result_key", payplug3dsRedirectResult);
        // -1 is Activity.RESULT_OK; the result is set before finish so it reaches the caller.
        this.activity.setResult(-1, intent);
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
