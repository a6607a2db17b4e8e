/*
 * Carries createBundleForAd's suspended state: on resume it stores the result, sets label's sign
 * bit to flag re-entry, and calls createBundleForAd again with itself and null as the first
 * argument.
 */
package app.bundle.events;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome;

public final class ResultContinuation extends ContinuationImpl {
    public final VelveLixViewModel owner;
    public Object result;
    public Outcome state;
    public int label;


    public ResultContinuation(VelveLixViewModel viewModel, ContinuationImpl completion)  {
        super(completion);
        this.owner = viewModel;
    }


    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.createBundleForAd(null, this);
    }

}
