/*
 * Coroutine continuation for ApiCallWrapper.fetchUserData. Unlike the plain continuations, it does
 * not return that method's value directly: a finished value is boxed in a Result before being
 * handed back.
 */
package app.instagram2;

import results.Result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.ads.tracking.ApiCallWrapper;

import app.coroutine4.CoroutineState;

public final class ResultWrapperContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiCallWrapper this$0;

   public ResultWrapperContinuation(ApiCallWrapper wrapper, Continuation completion) {
      super(completion);
      this.this$0 = wrapper;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit while keeping the low bits; for example, label 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      value = this.this$0.fetchUserData(null, this);
      // A CoroutineState.COROUTINE_SUSPENDED return is passed up unwrapped; any other value, null
      // included, is wrapped in a new Result.
      return value == CoroutineState.COROUTINE_SUSPENDED ? value : new Result(value);
   }
}
