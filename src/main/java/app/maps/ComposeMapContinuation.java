/*
 * Continuation for mapState.w, holding the resumed result and label; each resumption stores the
 * result, sets the top bit of label and re-enters w with this object.
 */
package app.maps;

public final class ComposeMapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final com.google.maps.android.compose.C mapState;

    public ComposeMapContinuation(com.google.maps.android.compose.C mapState, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.mapState = mapState;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.mapState.w(this);
    }
}
