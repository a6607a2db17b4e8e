/*
 * Carries the suspended state of ActionDispatcher.submitAd; invokeSuspend saves the resumed value
 * in result and calls submitAd again, with null for both leading arguments.
 */
package obvenex.answers;

import app.ui.support.DraftData;

import app.config4.ActionDispatcher;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DraftCoroutine extends ContinuationImpl {
    public Object result;
    public int label;

    public DraftData draft;
    public final ActionDispatcher dispatcher;

    public DraftCoroutine(ActionDispatcher draftRepository, ContinuationImpl continuation) {
        super(continuation);
        this.dispatcher = draftRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks this call as a resume of the frame, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return dispatcher.submitAd(null, null, this);
    }
}
