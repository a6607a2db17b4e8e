/*
 * Continuation that resumes WellaDorRemoteDataSource.fetchTrackedAds, passing 0 and itself as the
 * continuation.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FifthStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerResult;

        public FifthStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.outerResult = result;
            // Sets only the sign bit and keeps the low 31 bits, e.g. label 3 becomes 0x80000003.
            this.outerLabel |= Integer.MIN_VALUE;
            // The call's result is returned as is.
            return outer.fetchTrackedAds(0, this);
        }
    }
