package app.profile.picture;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds a suspended uploadPicture call; the saved fields keep locals that must survive the
 * suspension.
 */
public final class PictureDeleteContinuation extends ContinuationImpl {
    public String savedString;
    public app.network2.ApiAdapter savedAdapter;
    public int label;
    public final app.network2.ApiAdapter adapter;

    public Object result;

    public PictureDeleteContinuation(app.network2.ApiAdapter apiAdapter, ContinuationImpl continuation) {
        super(continuation);
        this.adapter = apiAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Continuation comes last in this call; the nulls are placeholders restored from saved
        // state.
        return this.adapter.uploadPicture(null, null, this);
    }
}
