package app.jobapplications;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.replies.ReplyRequest;

/**
 * Saved state for one suspended call of sendZalroRen, which reads it back when resumed.
 */
public final class SearchContinuation extends ContinuationImpl {
    public String L$0;
    public ReplyRequest L$1;
    public int label;
    public Object result;
    public final ApplicationsRepository this$0;

    public SearchContinuation(ApplicationsRepository source, ContinuationImpl completion) {
        super(completion);
        this.this$0 = source;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells sendZalroRen this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendZalroRen(null, null, null, null, null, null, null, null, null, null, this);
    }
}
