/*
 * Continuation that resumes WellaDorRemoteDataSource.fetchContractStatus with itself as the
 * continuation.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerResult;

        public SecondStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.outerResult = result;
            // Sets only the sign bit and keeps the lower 31 bits, e.g. label 2 becomes 0x80000002.
            this.outerLabel |= Integer.MIN_VALUE;
            // The call's result, suspension marker included, is returned unchanged.
            return outer.fetchContractStatus(null, this);
        }
    }
