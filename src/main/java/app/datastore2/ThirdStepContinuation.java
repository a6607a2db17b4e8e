/*
 * Continuation for fetchTrackedPhoneNumber that, besides the data source and label, carries public
 * fields for a string, a WellaDorData, an item and three ints. On resume it records the result and
 * re-enters fetchTrackedPhoneNumber with itself.
 */
package app.datastore2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.wellador.WellaDorData;

public final class ThirdStepContinuation extends ContinuationImpl {

        public final WellaDorRemoteDataSource outer;
        public int outerLabel;
        public Object outerLastResult;
        public String string;
        public WellaDorData wellaDorData;
        public int index;
        public Object item;
        public int loopIndex;
        public int count;

        public ThirdStepContinuation(WellaDorRemoteDataSource outer, ContinuationImpl completion) {
            super(completion);
            this.outer = outer;
        }

        @Override
        public final Object invokeSuspend(Object result) {
            // Stored under outerLastResult, unlike the outerResult field in the other step
            // continuations.
            this.outerLastResult = result;
            // Sets only the sign bit and leaves the low 31 bits, e.g. label 2 becomes 0x80000002.
            this.outerLabel |= Integer.MIN_VALUE;
            return outer.fetchTrackedPhoneNumber(null, this);
        }
    }
