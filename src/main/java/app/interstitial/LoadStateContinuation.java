/*
 * Resume state for InterstitialCoordinator.loadAd: invokeSuspend saves the incoming result, sets
 * the sign bit of label, and calls loadAd again with itself as continuation and null as its first
 * argument.
 */
package app.interstitial;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadStateContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final InterstitialCoordinator owner;

    public LoadStateContinuation(InterstitialCoordinator interstitialCoordinator, Continuation continuation) {
        super(continuation);
        this.owner = interstitialCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadAd's return value, suspended marker or not, goes back unwrapped.
        return this.owner.loadAd(null, this);
    }
}
