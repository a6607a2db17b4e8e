/*
 * Continuation object for RealEstateScreens.animateAll: invokeSuspend records the resume value in
 * result, flags label and calls animateAll with null arguments and itself as the continuation.
 */
package app.animation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import motion.AlphaAnimatable;
import motion.Easing;

import app.ui.support.RealEstateScreens;

public final class DepositSyncContinuation extends ContinuationImpl {
    public AlphaAnimatable sourceA;
    public AlphaAnimatable sourceB;
    public AlphaAnimatable sourceC;
    public AlphaAnimatable sourceD;
    public Easing stateA;
    public Easing stateB;
    public Easing stateC;
    public Object result;
    public int label;

    public DepositSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping its low bits, e.g. label 2 becomes
        // Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return RealEstateScreens.animateAll(null, null, null, null, this);
    }
}
