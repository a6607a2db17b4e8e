package app.savedsearch.coroutines;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.savedsearch.models.SavedSearch;

/**
 * Resume frame for refreshSearch; L$0 and L$1 keep its locals between suspensions.
 */
public final class ObserveSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SavedSearch L$0;
   public Object L$1;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public ObserveSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks re-entry so refreshSearch continues at label with the saved locals.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.refreshSearch(null, this);
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
