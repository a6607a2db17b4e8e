package app.ads.loader;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.google.android.gms.internal.ads.aB_2;

/**
 * Holds the state of a suspended loader.y call, so the call can be resumed with its result.
 */
public final class AdContinuation extends ContinuationImpl {
    public Object result;
    public final aB_2 loader;
    public int label;

    public AdContinuation(aB_2 loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumed call, while leaving the low bits for
        // the state number. For example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.loader.y(this);
    }
}
