/*
 * Continuation that resumes WellaDorRemoteDataSource.switchContract with itself as the
 * continuation.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EighthStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerResult;

        public EighthStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.outerResult = result;
            // Sets only the sign bit and keeps the low 31 bits as they were, e.g. label 2 becomes
            // 0x80000002.
            this.outerLabel |= Integer.MIN_VALUE;
            // Whatever switchContract returns goes back to the resumer unchanged.
            return outer.switchContract(null, false, null, null, this);
        }
    }
