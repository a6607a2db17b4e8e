package app.ads12;

import com.google.android.gms.internal.ads.Ns_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation class for the q function.
 * It's used to resume the coroutine after the suspension.
 */
public final class AdsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * q is re-entered with this continuation, and its result is returned as is.
     */
    public final Ns_2 ads;

    public AdsContinuation(Ns_2 ads, ContinuationImpl continuation) {
        super(continuation);
        this.ads = ads;

    }

    /**
     * Invokes the suspendable function and stores the result.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells q this is a resumption of its own frame, so it picks up at the stored
        // label.
        label |= Integer.MIN_VALUE;
        return ads.q(this);
    }
}
