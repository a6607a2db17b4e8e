package app.savedsearch.coroutines;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;
import fr.ixvator.usecases.savedsearch.models.SavedSearch;

/**
 * Resume frame for updateAlertState; Z$0 holds its boolean argument and L$ fields its locals.
 */
public final class SaveSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SavedSearch L$0;
   public String L$1;
   public Object L$2;
   public boolean Z$0;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public SaveSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks re-entry; updateAlertState reads its state from this frame, so the null
      // and false arguments are unused here.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.updateAlertState(null, false, this);
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
