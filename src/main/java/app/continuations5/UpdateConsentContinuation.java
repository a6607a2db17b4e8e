package app.continuations5;

import Qd0.n_2;

import Yd0.c_2;

import app.data.remote.ApiServiceRepository;

/**
 * Suspend state for the repository execute call, resumed with a null argument.
 */
public final class UpdateConsentContinuation extends c_2 {
   public Object result;
   public int label;
   public final ApiServiceRepository target;

   public UpdateConsentContinuation(ApiServiceRepository target, c_2 completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object value = this.target.execute(null, this);
      // The suspension marker is returned as is, so the caller knows to wait.
      if (value == Xd0.a_2.COROUTINE_SUSPENDED) {
         return value;
      }
      return new n_2(value);
   }
}
