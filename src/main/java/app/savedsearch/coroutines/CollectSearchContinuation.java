package app.savedsearch.coroutines;

import java.util.ArrayList;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

/**
 * Resume frame for updateSavedSearches; L$0 keeps a list being built across suspensions.
 */
public final class CollectSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public ArrayList L$0;
   public SavedSearchUseCase L$1;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public CollectSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Unlike most frames here, the result is returned without wrapping in Qd0.n_2.
      return this.this$0.updateSavedSearches(null, null, this);
   }
}
