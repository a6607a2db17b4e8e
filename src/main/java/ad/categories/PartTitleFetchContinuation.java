/*
 * Keeps the int and list locals of PartTitleResolver.fetchItems across suspension; invokeSuspend
 * stores the resumed result and calls fetchItems again with 0 and null.
 */
package ad.categories;

import java.util.List;

public final class PartTitleFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public List L$0;
    public Object result;
    public int label;
    public final PartTitleResolver this$0;

    public PartTitleFetchContinuation(PartTitleResolver partTitleResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = partTitleResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells fetchItems this continuation is being resumed, not
        // freshly created.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchItems(0, null, this);
    }
}
