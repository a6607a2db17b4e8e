/*
 * Keeps the suspended state of AdViewSyncHandler.refreshAnswers, holding a list and the last
 * result, and resumes by calling refreshAnswers again with itself.
 */
package app.coroutine13;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import adview5.AdViewSyncHandler;

import java.util.List;

public final class ListCollectContinuation extends ContinuationImpl {
    public List items;
    public final AdViewSyncHandler flow;
    public int label;
    public Object result;

    public ListCollectContinuation(AdViewSyncHandler flow, ContinuationImpl completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return flow.refreshAnswers(this);
    }
}
