/*
 * Resumes a suspended MultiActionCollector.emit call. On resume, invokeSuspend records the
 * delivered value and re-enters emit with this same object, so emit can pick up where it stopped
 * rather than start over.
 */
package messaging.realtime;

import app.composable.dispatch.MultiActionCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link MultiActionCollector#emit} call.
 */
public final class BLEmitContinuation extends ContinuationImpl {

    public final MultiActionCollector emitter;

    public int label;

    public Object result;

    public BLEmitContinuation(MultiActionCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // OR-ing in Integer.MIN_VALUE sets the sign bit as the resumption flag and keeps the low
        // bits, which hold the saved resume point.
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }

}
