/*
 * Continuation for ServiceAdapter.maybeRefresh. On resume it stores the result and calls
 * maybeRefresh again with itself.
 */
package app.pipeline;

import app.network6.ServiceAdapter;

public final class ProcessorContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ServiceAdapter adapter;

   public ProcessorContinuation(ServiceAdapter adapter, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label tells maybeRefresh that this is a resume of its suspended state.
      this.label |= Integer.MIN_VALUE;
      return this.adapter.maybeRefresh(this);
   }
}
