/*
 * Continuation that resumes WellaDorRemoteDataSource.isReminderDue with itself as its only
 * argument.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerResult;

        public FirstStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Kept in a public field before the call so the value this step resumed with stays
            // available.
            this.outerResult = result;
            // Sets only the sign bit and leaves the lower 31 bits unchanged.
            this.outerLabel |= Integer.MIN_VALUE;
            return outer.isReminderDue(this);
        }
    }
