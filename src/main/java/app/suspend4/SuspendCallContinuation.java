package app.suspend4;

import app.cymetro.CymeTroDelegate;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of CymeTroDelegate.submitReport so the call can resume where it
 * stopped.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public final CymeTroDelegate delegate;
    public int label;
    public Object result;

    public SuspendCallContinuation(CymeTroDelegate cymeTroDelegate, ContinuationImpl continuation) {
        super(continuation);
        this.delegate = cymeTroDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so submitReport reuses this frame instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return this.delegate.submitReport(null, this);
    }
}
