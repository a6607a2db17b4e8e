/*
 * Holds the suspended state of PartTitleResolver.anyItemMatches: an iterator, an int and the label
 * survive suspension, and invokeSuspend re-enters the function through this object.
 */
package ad.categories;

import java.util.Iterator;

public final class AnyItemMatchesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator L$1;
    public int I$0;
    public Object result;
    public int label;
    public final PartTitleResolver this$0;

    public AnyItemMatchesContinuation(PartTitleResolver partTitleResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = partTitleResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the suspend function continues from its saved label
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument because the resumed call reads its saved locals from
        // this continuation.
        return this.this$0.anyItemMatches(null, this);
    }
}
