package app.savedsearch.coroutines;

import app.outcome.Outcome.Failure;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.savedsearch.models.SavedSearch;

/**
 * Resume frame for deleteSearch; L$0, L$1 and I$0 keep its locals between suspension points.
 */
public final class LoadSavedSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SavedSearch L$0;
   public Failure L$1;
   public int I$0;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public LoadSavedSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resume, so deleteSearch continues from label instead of restarting.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.deleteSearch(null, this);
      // A completed value is wrapped in Qd0.n_2; the suspend marker is returned as is.
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
