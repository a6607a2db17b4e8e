package app.savedsearch.coroutines;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

/**
 * Resume frame for createSearch; only label and result are kept.
 */
public final class CountSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public CountSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume; the suspend marker passes back without wrapping.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.createSearch(null, this);
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
