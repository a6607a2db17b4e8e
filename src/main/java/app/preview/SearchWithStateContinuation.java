/*
 * Continuation for PreviewStream.searchWithState; invokeSuspend stores the resumed value and
 * re-enters the method with two null arguments and this object.
 */
package app.preview;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchWithStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final /* synthetic */ PreviewStream this$0;

    public SearchWithStateContinuation(PreviewStream previewStream, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = previewStream;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the resume; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchWithState(null, null, this);
    }
}
