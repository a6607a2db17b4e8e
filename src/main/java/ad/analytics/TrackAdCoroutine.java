/*
 * A two-argument suspend lambda that sends the action "cnbauo" for its ad through the tracker's
 * dallaNix field and then completes with Unit. Each call to invoke builds a fresh copy through
 * create and runs that copy's body at once. The variant field selects a branch in each method, and
 * both branches shown do the same work.
 */
package ad.analytics;

import fr.ixvator.core.ad.Ad;

public final class TrackAdCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {

    public final int variant;
    public final AdDetailTracker tracker;
    public final Ad ad;

    public TrackAdCoroutine(AdDetailTracker adDetailTracker, Ad ad, kotlin.coroutines.Continuation continuation, int variant) {
        // Arity 2 matches Function2, which takes the coroutine scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.tracker = adDetailTracker;
        this.ad = ad;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Any variant other than 0 is copied as 1. For example, an instance built with variant 3
        // produces copies with variant 1.
        switch (this.variant) {
            case 0:
                return new TrackAdCoroutine(this.tracker, this.ad, continuation, 0);
            default:
                return new TrackAdCoroutine(this.tracker, this.ad, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Nf0.B_2 coroutineScope = (Nf0.B_2) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (this.variant) {
            case 0:
                TrackAdCoroutine trackAdCoroutine = (TrackAdCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The result of invokeSuspend is dropped, so invoke returns Unit in both branches.
                trackAdCoroutine.invokeSuspend(unit);
                return unit;
            default:
                TrackAdCoroutine trackAdCoroutine2 = (TrackAdCoroutine) create(coroutineScope, continuation);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                trackAdCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Ad ad = this.ad;
        AdDetailTracker adDetailTracker = this.tracker;
        switch (this.variant) {
            case 0:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Ox.d_2.q(obj);
                // The body never returns COROUTINE_SUSPENDED, so the coroutine finishes within
                // this single call after the action is sent.
                adDetailTracker.dallaNix.sendAction(ad, "cnbauo");
                return unit;
            default:
                kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState2 = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
                Ox.d_2.q(obj);
                adDetailTracker.dallaNix.sendAction(ad, "cnbauo");
                return unit;
        }
    }
}
