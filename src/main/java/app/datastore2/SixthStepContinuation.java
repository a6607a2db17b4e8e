/*
 * Continuation that resumes WellaDorRemoteDataSource.fetchTrackedAdsCallsInformation, passing
 * itself second among its four arguments.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SixthStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerResult;

        public SixthStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.outerResult = result;
            // Sets only the sign bit and keeps the lower 31 bits, e.g. label 3 becomes 0x80000003.
            this.outerLabel |= Integer.MIN_VALUE;
            // The call's result is handed back to the resumer unchanged.
            return outer.fetchTrackedAdsCallsInformation(0, this, null, null);
        }
    }
