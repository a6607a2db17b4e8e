package app.savedsearch.coroutines;

import app.auth.Dispatcher;

/**
 * Resume frame for runSavedSearchUseCase on a Dispatcher.
 */
public final class SubscribeSearchContinuation extends Yd0.c_2 {
   public int label;
   public Object result;
   public final Dispatcher this$0;

   public SubscribeSearchContinuation(Dispatcher owner, Yd0.c_2 completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.runSavedSearchUseCase(this);
      // A finished value is wrapped in Qd0.n_2; the suspend marker passes through.
      return value == Xd0.a_2.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
