/*
 * Holds the suspended state for BiometricEnrollmentChecker.checkEligibility. Resuming stores the
 * value and sets the top bit of label; unlike the other resume methods, it passes the continuation
 * first in the call, followed by null and false.
 */
package app.login5;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TaskContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final BiometricEnrollmentChecker owner;

   public TaskContinuation(BiometricEnrollmentChecker owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= -2147483648;
      return this.owner.checkEligibility(this, null, false);
   }
}
