/*
 * Holds the resume state of a suspended AccountCreationMessageResolver.loadItems call, keeping an
 * int and the item list in fields across suspension.
 */
package galnemex.message;

import java.util.List;

public final class ItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public List items;
    public int label;
    public Object result;
    public final AccountCreationMessageResolver this$0;

    public ItemsContinuation(AccountCreationMessageResolver accountCreationMessageResolver, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = accountCreationMessageResolver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadItems with 0 and null instead of the saved values, and label now carries
        // the sign bit set just above.
        return this.this$0.loadItems(0, null, this);
    }
}
