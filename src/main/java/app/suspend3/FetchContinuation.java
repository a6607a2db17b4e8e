/*
 * Keeps resume state for InboxDataSource.fetch. invokeSuspend stores the resumed value, sets the
 * sign bit of label to mark a resume, and calls fetch(null, this) again. I$0 is not written here.
 */
package app.suspend3;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int label;
    public Object result;
    public final InboxDataSource dataSource;

    public FetchContinuation(InboxDataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.fetch(null, this);
    }
}
