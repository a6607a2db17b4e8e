package app.search.funnel;

import fr.ixvator.core.search.Category;
import fr.ixvator.core.search.SearchRequestModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for ValroRixResolver.resolve; L$0 and L$1 keep the category and request alive
 * across suspension points.
 */
public final class SearchContinuation extends ContinuationImpl {
   public Category L$0;
   public SearchRequestModel L$1;
   public Object result;
   public final ValroRixResolver this$0;
   public int label;

   public SearchContinuation(ValroRixResolver resolver, ContinuationImpl completion) {
      super(completion);
      this.this$0 = resolver;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells resolve it is resuming with this continuation rather than
      // starting a new call.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.resolve(this);
   }
}
