/*
 * Resumes ServiceHelper.sendUserEvent after a suspension by storing the delivered value and
 * calling the method again with this object. Its fields keep token, source, request and flag
 * between steps.
 */
package app.eligibility;

import app.config4.ServiceHelper;

import app.datastore2.WellaDorRemoteDataSource;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation extends ContinuationImpl {
    public boolean flag;
    public WellaDorRemoteDataSource request;
    public Object result;
    public String source;
    public String token;
    public int label;
    public final ServiceHelper this$0;

    public OwnerContinuation(ServiceHelper companion, Continuation continuation) {
        super(continuation);
        this.this$0 = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The continuation is the first argument here; every other argument is null or false.
        return this.this$0.sendUserEvent(this, null, null, false);
    }
}
