/*
 * Holds the state of a suspended ApiAdapter.deletePicture call. On resumption it stores the
 * delivered value, flags label and calls deletePicture again with itself as the continuation.
 */
package app.profile.picture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PictureUploadContinuation extends ContinuationImpl {
    public int label;
    public final app.network2.ApiAdapter adapter;

    public Object result;

    public PictureUploadContinuation(app.network2.ApiAdapter apiAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = apiAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Whatever deletePicture returns goes back unchanged, with no kotlin.Result wrapping.
        return this.adapter.deletePicture(null, this);
    }
}
