/*
 * Resumes a call to o on its j_2 target. It keeps the resume value, flags label with the sign bit
 * and re-invokes o with null and itself. A suspension marker is handed straight back, and any
 * other value is wrapped in n_2.
 */
package app.continuations5;

import Qd0.n_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.j_2;

public final class PageSwitchContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final j_2 target;

   public PageSwitchContinuation(j_2 target, ContinuationImpl completion) {
      super(completion);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      this.result = obj;
      this.label |= Integer.MIN_VALUE;
      Object value = this.target.o(null, this);
      // Comparing by identity against COROUTINE_SUSPENDED separates a pending call from a finished
      // one.
      if (value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
         return value;
      }
      return new n_2(value);
   }
}
