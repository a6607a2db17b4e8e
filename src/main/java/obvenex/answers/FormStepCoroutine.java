/*
 * Carries the suspended state of ApiAdapter.fetchShippingOptions: invokeSuspend saves the resumed
 * value and calls it again, passing this object first and null for the four other arguments.
 */
package obvenex.answers;

import app.network2.ApiAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FormStepCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiAdapter adapter;

    public FormStepCoroutine(ApiAdapter apiAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = apiAdapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return adapter.fetchShippingOptions(this, null, null, null, null);
    }
}
