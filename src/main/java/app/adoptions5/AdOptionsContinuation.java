/*
 * Holds the suspended state of EventCollector.onRequestState, keeping the event, snapshot, view
 * model, results and flags between suspensions. It resumes by calling onRequestState again on the
 * same collector with this continuation.
 */
package app.adoptions5;

import Qf0.w0_2;

import adoptions.EventCollector;
import adoptions.ui.events.AdOptionsEvent;

import fr.ixvator.features.adoptions.view.AdOptionsFragmentViewModel;

public final class AdOptionsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AdOptionsEvent stateHandler;
    public w0_2 stateSnapshot;
    public final EventCollector delegate;
    public int label;
    public Object result;
    public AdOptionsFragmentViewModel viewModel;
    public Object savedResult;
    public int flags;

    public AdOptionsContinuation(EventCollector delegate, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit distinguishes this resumption from a first call.
        this.flags |= 0x80000000;
        return delegate.onRequestState(null, this);
    }
}
