/*
 * Continuation for suspending calls to PreviewStream.process; on resumption it saves the resumed
 * value and calls process again, passing itself.
 */
package app.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PreviewStream this$0;

    public ProcessContinuation(PreviewStream previewStream, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = previewStream;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Under the Kotlin coroutine convention, the sign bit marks this continuation as resuming;
        // the lower label bits stay unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.process(null, null, null, this);
    }
}
