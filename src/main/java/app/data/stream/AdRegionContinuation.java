/*
 * Resumable frame for IxdeVanViewModel.loadJobAd. It keeps an Outcome Success value, the latest
 * result and the step label while the call is suspended.
 */
package app.data.stream;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.outcome.Outcome.Success;

public final class AdRegionContinuation extends ContinuationImpl {
    public Success success;
    public Object result;
    public int label;
    public final IxdeVanViewModel owner;

    public AdRegionContinuation(IxdeVanViewModel ixdeVanViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ixdeVanViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume, so loadJobAd can tell re-entry with this
        // frame from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadJobAd(null, this);
    }
}
