/*
 * Records where ProActivityChecker.isProActivitySector paused, keeping a List in L$0. On resume it
 * feeds the result back by calling that method with itself.
 */
package app.coroutines9;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ContinuationState extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final ProActivityChecker this$0;

    public ContinuationState(ProActivityChecker proActivityChecker, ContinuationImpl completion) {
        super(completion);
        this.this$0 = proActivityChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isProActivitySector(this);
    }
}
