/*
 * Continuation for BririVexViewModel.submitBooking, with fields for a loaded BririVexState and a
 * FenneZo value. On resumption it stores the result, sets the sign bit of stateBits and calls
 * submitBooking again, passing the owner and itself.
 */
package app.bririvex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.bririvex.entities.BririVexState;
import fr.ixvator.holidayscore.fennezo.FenneZo;

public final class FenneZoContinuation extends ContinuationImpl {
    public BririVexState.Loaded loadedState;
    public FenneZo fenneZo;
    public Object result;
    public int stateBits;
    public final BririVexViewModel owner;

    public FenneZoContinuation(BririVexViewModel bririVexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bririVexViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets submitBooking recognise this object as a resumed call.
        this.stateBits |= Integer.MIN_VALUE;
        return BririVexViewModel.submitBooking(this.owner, this);
    }
}
