package app.savedsearch.coroutines;

import app.feed.ServiceHolder;

/**
 * Resume frame for fetchOutAsText; I$0 and I$1 keep integer locals.
 */
public final class UpdateSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int I$0;
   public int I$1;
   public int label;
   public Object result;
   public final ServiceHolder this$0;

   public UpdateSearchContinuation(ServiceHolder owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.fetchOutAsText(null, this);
      // A finished value is wrapped in Qd0.n_2, the suspend marker is not.
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
