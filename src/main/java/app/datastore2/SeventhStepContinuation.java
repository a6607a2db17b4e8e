/*
 * Continuation that resumes WellaDorRemoteDataSource.fetchMissedCallsNotificationsCount and wraps
 * any value that comes back immediately in an n_2.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import Qd0.n_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SeventhStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerResult;

        public SeventhStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            this.outerResult = result;
            // Sets only the sign bit and keeps the low 31 bits, e.g. label 1 becomes 0x80000001.
            this.outerLabel |= Integer.MIN_VALUE;
            Object response = outer.fetchMissedCallsNotificationsCount(this);
            // COROUTINE_SUSPENDED passes through unwrapped so the resumer can tell the call
            // suspended, while every other result is wrapped in a new n_2.
            if (response == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return response;
            }
            return new n_2(response);
        }
    }
