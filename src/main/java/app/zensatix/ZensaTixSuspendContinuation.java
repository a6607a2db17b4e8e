/*
 * Holds the suspended state of ServiceHub.addZensaTixParams. On resumption it stores the incoming
 * value, sets the sign bit of labelBits and calls addZensaTixParams again with three null
 * arguments and itself as the continuation.
 */
package app.zensatix;

import app.hub.ServiceHub;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.LinkedHashMap;

/**
 * Continuation for ServiceHub.addZensaTixParams; resumes it with the incoming result.
 */
public final class ZensaTixSuspendContinuation extends ContinuationImpl {

    public ZensaTixSuspendContinuation(ServiceHub types, Continuation continuation) {
        super(continuation);
        this.delegate = types;
    }

    public final ServiceHub delegate;

    public Object result;
    /**
     * This class neither reads nor writes this map.
     */
    public LinkedHashMap values;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object incoming) {
        this.result = incoming;
        this.labelBits |= Integer.MIN_VALUE;
        return this.delegate.addZensaTixParams(null, null, null, this);
    }

}
