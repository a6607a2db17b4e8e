/*
 * Coroutine state for ApiAdapter.fetchSuggestions. On resume it stores the result and calls
 * fetchSuggestions again with itself.
 */
package app.continuation7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.network2.ApiAdapter;

public final class SuspendContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public final ApiAdapter adapter;

   public SuspendContinuation(ApiAdapter adapter, ContinuationImpl completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks the next call as a resume of this suspended state, not
      // a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.adapter.fetchSuggestions((CharSequence)null, this);
   }
}
