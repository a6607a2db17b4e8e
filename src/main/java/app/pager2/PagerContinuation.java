/*
 * Coroutine continuation for RemoteServiceGateway.submitSearchQuery. On resume it re-enters that
 * method with five nulls and itself, then boxes any finished value in a Result before handing it
 * back.
 */
package app.pager2;

import results.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import androidx.viewpager2.widget.RemoteServiceGateway;

import app.coroutine4.CoroutineState;

public final class PagerContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final RemoteServiceGateway this$0;

   public PagerContinuation(RemoteServiceGateway gateway, Continuation completion) {
      super(completion);
      this.this$0 = gateway;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit while keeping the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      value = this.this$0.submitSearchQuery(null, null, null, null, null, this);
      // A CoroutineState.COROUTINE_SUSPENDED return is passed up unwrapped; any other value, null
      // included, is wrapped in a new Result.
      return value == CoroutineState.COROUTINE_SUSPENDED ? value : new Result(value);
   }
}
