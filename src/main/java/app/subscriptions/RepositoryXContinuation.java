/*
 * Saved frame for AdFormCoordinator.trackMonetisationPage: invokeSuspend stores the resumed value,
 * sets the label's sign bit to mark a resume, and calls that method again with this frame.
 */
package app.subscriptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads3.AdFormCoordinator;

public final class RepositoryXContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AdFormCoordinator owner;

    public RepositoryXContinuation(AdFormCoordinator adFormCoordinator, ContinuationImpl continuation) {
        super(continuation);
        this.owner = adFormCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.trackMonetisationPage(this);
    }
}
