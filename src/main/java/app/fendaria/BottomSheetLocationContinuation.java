/*
 * Resume state for BottomSheetLocationResolver.getBottomSheetLocation, keeping a key string across
 * the suspension. Each resume stores the value, flags label and re-enters getBottomSheetLocation
 * with a null argument.
 */
package app.fendaria;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BottomSheetLocationContinuation extends ContinuationImpl {
    public String key;
    public Object result;
    public int label;
    public final BottomSheetLocationResolver this$0;

    public BottomSheetLocationContinuation(BottomSheetLocationResolver bottomSheetLocationResolver, Continuation continuation) {
        super(continuation);
        this.this$0 = bottomSheetLocationResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBottomSheetLocation(null, this);
    }
}
