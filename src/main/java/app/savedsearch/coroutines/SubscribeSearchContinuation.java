package app.savedsearch.coroutines;

import app.auth.Dispatcher;

/**
 * Resume frame for runSavedSearchUseCase on a Dispatcher.
 */
public final class SubscribeSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final Dispatcher this$0;

   public SubscribeSearchContinuation(Dispatcher owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.runSavedSearchUseCase(this);
      // A finished value is wrapped in Qd0.n_2; the suspend marker passes through.
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
