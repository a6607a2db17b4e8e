/*
 * Coroutine frame for ListLoader.fetchList. Resuming keeps the result, sets the top bit of label
 * and calls fetchList again with this frame, returning whatever that call returns.
 */
package streams;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.paymentflow.ListLoader;

/** Continuation for {@link ListLoader#fetchList}. */
public final class ResumableCall extends ContinuationImpl {
    public Object result;
    public int label;
    public final ListLoader loader;

    public ResumableCall(ListLoader loader, ContinuationImpl completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return loader.fetchList(null, this);
    }
}
