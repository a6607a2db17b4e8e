/*
 * Holds the resume state of a suspended AccountCreationMessageResolver.anyItemMatches call,
 * keeping an iterator and an int so progress over the items carries across suspension.
 */
package galnemex.message;

import java.util.Iterator;

public final class IteratorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator iterator;
    public int label;
    public int I$0;
    public Object result;
    public final AccountCreationMessageResolver this$0;

    public IteratorContinuation(AccountCreationMessageResolver accountCreationMessageResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountCreationMessageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label and keeps its resume point, then re-enters anyItemMatches
        // with a null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.anyItemMatches(null, this);
    }
}
