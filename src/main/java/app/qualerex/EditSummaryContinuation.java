/*
 * Saved state of EditSummaryLoader.loadSummaryState across suspensions, holding an options request
 * and a prolong request between steps.
 */
package app.qualerex;

import ad.options2.AdOptionsRequest;
import ad.options2.ProlongRequest;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EditSummaryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public ProlongRequest prolongRequest;
    public AdOptionsRequest request;
    public final EditSummaryLoader owner;

    public EditSummaryContinuation(EditSummaryLoader $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the resumption in label's top bit and re-enters loadSummaryState with a null first
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSummaryState(null, this);
    }
}
