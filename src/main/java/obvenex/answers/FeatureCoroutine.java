/*
 * Carries the suspended state of ServiceAdapter.fetchAiDescription: invokeSuspend saves the
 * resumed value and calls that method again, with null as its first argument.
 */
package obvenex.answers;

import app.ads.sync.ServiceAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeatureCoroutine extends ContinuationImpl {
    public Object result;
    public int label;
    public final ServiceAdapter adapter;

    public FeatureCoroutine(ServiceAdapter serviceAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = serviceAdapter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return adapter.fetchAiDescription(null, this);
    }
}
