/*
 * Holds the resumption state of a suspended MappingCollector.emit call. It keeps the value passed
 * back in and a label that records where to continue. When resumed, it stores the value, marks the
 * label and re-enters emit with itself and a null first argument.
 */
package app.search2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flowmap.MappingCollector;

public final class FlowEmitContinuation extends ContinuationImpl {
        public int label;
        public Object result;
        public final MappingCollector this$0;

        public FlowEmitContinuation(MappingCollector mappingCollector, Continuation continuation) {
            super(continuation);
            this.this$0 = mappingCollector;
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            this.result = obj;
            // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of the
            // label intact.
            this.label |= Integer.MIN_VALUE;
            return this.this$0.emit(null, this);
        }
    }
