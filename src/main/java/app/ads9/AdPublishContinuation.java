/*
 * Saved coroutine frame for a suspended RealEstateDataAdapter.submitProgramForm call. On resume it
 * stores the result and calls that method again.
 */
package app.ads9;

import app.pipeline.RealEstateDataAdapter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdPublishContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RealEstateDataAdapter adapter;

    public AdPublishContinuation(RealEstateDataAdapter adapter, ContinuationImpl completion) {
        super(completion);
        this.adapter = adapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flag the label so the state machine resumes from this frame.
        this.state = this.state | Integer.MIN_VALUE;
        // The four leading arguments are null; on resume the call relies on the label and result
        // held in this frame.
        return this.adapter.submitProgramForm(null, null, null, null, this);
    }
}
