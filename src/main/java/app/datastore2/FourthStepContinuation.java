/*
 * Continuation that resumes WellaDorRemoteDataSource.fetchGroupedCalls and wraps any value that
 * comes back immediately in an n_2.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Qd0.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class FourthStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerResult;

        public FourthStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.outerResult = result;
            // Sets only the sign bit and keeps the low 31 bits, e.g. label 1 becomes 0x80000001.
            this.outerLabel |= Integer.MIN_VALUE;
            Object response = outer.fetchGroupedCalls(null, null, this);
            // COROUTINE_SUSPENDED must pass through unwrapped so the resumer sees the suspension,
            // while any other value, null included, is wrapped in a new n_2.
            if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return response;
            }
            return new n_2(response);
        }
    }
