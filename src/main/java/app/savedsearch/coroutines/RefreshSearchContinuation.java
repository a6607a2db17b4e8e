package app.savedsearch.coroutines;

import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

/**
 * Resume frame for saveLocally; L$0 holds a use case and I$0, I$1 keep integer locals.
 */
public final class RefreshSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public SavedSearchUseCase L$0;
   public int I$0;
   public int I$1;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public RefreshSearchContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks re-entry; saveLocally then ignores its null argument and uses this frame.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.saveLocally(null, this);
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
