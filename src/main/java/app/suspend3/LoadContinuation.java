/*
 * Keeps resume state for InboxDataSource.load. invokeSuspend stores the resumed value in result,
 * sets the sign bit of label to mark a resume, and calls load(this) again.
 */
package app.suspend3;

public final class LoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final InboxDataSource dataSource;

    public LoadContinuation(InboxDataSource dataSource, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.dataSource = dataSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.dataSource.load(this);
    }
}
