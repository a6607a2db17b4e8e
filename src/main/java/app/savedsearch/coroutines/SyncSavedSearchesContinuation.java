package app.savedsearch.coroutines;

import app.logging.Logger2;
import app.outcome.Outcome.Success;

import java.util.Collection;
import java.util.Iterator;

import fr.ixvator.repositories.savedsearch.entities.SavedSearchEntity;
import fr.ixvator.usecases.savedsearch.SavedSearchUseCase;

/**
 * Resume frame for syncSavedSearches; the iterator and collections keep a loop's position so it
 * continues with the next entity after resuming.
 */
public final class SyncSavedSearchesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Success L$0;
   public Collection L$1;
   public Iterator L$2;
   public SavedSearchEntity L$3;
   public Collection L$4;
   public SavedSearchEntity L$5;
   public Logger2 L$6;
   public int I$0;
   public int I$1;
   public int I$2;
   public int I$3;
   public int label;
   public Object result;
   public final SavedSearchUseCase this$0;

   public SyncSavedSearchesContinuation(SavedSearchUseCase owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags a resume so the loop picks up from the saved iterator rather than starting over.
      this.label |= Integer.MIN_VALUE;
      Object value = this.this$0.syncSavedSearches(this);
      // Wraps a finished result in Qd0.n_2 unless still suspended.
      return value == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? value : new Qd0.n_2(value);
   }
}
