/*
 * Resumes ApiServiceRepository.execute. It stores the value it was resumed with, marks its label
 * as resuming and calls execute with null and itself. It returns the suspension marker as is, or
 * wraps a finished value in n_2.
 */
package app.continuations5;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.data.remote.ApiServiceRepository;

public final class UpdateConsentContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ApiServiceRepository target;

   public UpdateConsentContinuation(ApiServiceRepository target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object value = this.target.execute(null, this);
      // A second suspension is reported upward unchanged.
      if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new n_2(value);
   }
}
