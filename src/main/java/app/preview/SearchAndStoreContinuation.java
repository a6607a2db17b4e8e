/*
 * Continuation that resumes PreviewStream.searchAndStore, recording the resumed value in result
 * before calling the method again with null arguments and itself.
 */
package app.preview;

import app.tracking3.AdViewTracker;

import search.SearchContext;

public final class SearchAndStoreContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Slots for an AdViewTracker and a SearchContext, kept on this object between resumptions.
     */
    public AdViewTracker L$0;
    public SearchContext L$1;
    public Object result;
    public int label;
    public final /* synthetic */ PreviewStream this$0;

    public SearchAndStoreContinuation(PreviewStream previewStream, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = previewStream;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.searchAndStore(null, null, null, this);
    }
}
