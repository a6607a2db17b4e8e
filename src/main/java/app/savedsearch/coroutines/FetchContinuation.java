package app.savedsearch.coroutines;

import app.feed.ServiceHolder;

/**
 * Saved state for resuming fetchInAsText on the owning ServiceHolder.
 */
public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ServiceHolder this$0;

   public FetchContinuation(ServiceHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.fetchInAsText(null, this);
      // A suspend marker passes through unchanged; any other value is wrapped in Qd0.n_2 before
      // return.
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
