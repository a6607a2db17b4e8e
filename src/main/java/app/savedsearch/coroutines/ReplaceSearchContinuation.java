package app.savedsearch.coroutines;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.savedsearch.models.SavedSearch;

/**
 * Resume frame for saveSearch; L$0 to L$2 keep its locals between suspension points.
 */
public final class ReplaceSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SavedSearch L$0;
   public Object L$1;
   public SavedSearch L$2;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public ReplaceSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks re-entry; the result is wrapped in Qd0.n_2 only once saveSearch completes.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.saveSearch(null, this);
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
