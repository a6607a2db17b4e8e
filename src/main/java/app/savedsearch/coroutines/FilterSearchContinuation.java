package app.savedsearch.coroutines;

import app.outcome.Outcome;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.savedsearch.models.SavedSearch;

/**
 * Resume frame for updateSearch; two SavedSearch values, an Outcome and two booleans survive
 * suspension.
 */
public final class FilterSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SavedSearch L$0;
   public SavedSearch L$1;
   public Outcome L$2;
   public boolean Z$0;
   public boolean Z$1;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public FilterSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks re-entry, so updateSearch ignores its null and false placeholder arguments.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.updateSearch(null, null, null, false, false, this);
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
