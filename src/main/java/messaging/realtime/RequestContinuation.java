package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending request of the client; keeps the pending request across suspension.
 */
public final class RequestContinuation extends ContinuationImpl {

    public final Qf0.r_2 client;

    public int label;

    public Object result;

    public BririVexRecompose request;

    public RequestContinuation(Qf0.r_2 client, Continuation completion) {
        super(completion);
        this.client = client;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit marks a resumption, so the call reuses this continuation and the request
        // saved in it.
        this.label |= Integer.MIN_VALUE;
        // The null argument is ignored on resumption; the pending request comes back from the
        // request field.
        return this.client.a(null, this);
    }
}
