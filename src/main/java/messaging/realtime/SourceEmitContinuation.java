/*
 * Lets a suspended MappingCollector.emit continue. invokeSuspend stores the delivered value and
 * re-enters emit on the kept collector with this object as the continuation.
 */
package messaging.realtime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for the suspending {@link MappingCollector#emit} call.
 */
public final class SourceEmitContinuation extends ContinuationImpl {

    public final MappingCollector source;

    public int label;

    public Object result;

    public SourceEmitContinuation(MappingCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the sign bit as the resume flag and keeps the step in the low bits.
        this.label |= Integer.MIN_VALUE;
        return this.source.emit(null, this);
    }

}
