package app.bririvex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.ad.Ad;

/**
 * Keeps state and ad across suspension points of restoreBririVex, which is re-entered
 * with this object on resumption.
 */
public final class AdContinuation extends ContinuationImpl {
    public BookingParams state;
    public Ad ad;
    public Object result;
    public int stateBits;
    public final BririVexViewModel owner;

    public AdContinuation(BririVexViewModel bririVexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = bririVexViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption before re-entering.
        this.stateBits |= Integer.MIN_VALUE;
        return BririVexViewModel.restoreBririVex(this.owner, this);
    }
}
