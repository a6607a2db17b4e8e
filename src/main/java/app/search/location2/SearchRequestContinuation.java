/*
 * Bound to one ValroRixViewModel through this$0, it records the resume value and the state bits
 * each time the suspended processResult call resumes.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.search.SearchRequestModel;

/**
 * Suspension state for ValroRixViewModel.processResult; L$0 keeps the request model across the
 * suspension.
 */
public final class SearchRequestContinuation extends ContinuationImpl {
   public SearchRequestModel L$0;
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public SearchRequestContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Marks re-entry in the sign bit of state and calls processResult with a null model, so the
      // call gets the model only through this object.
      this.state |= Integer.MIN_VALUE;
      return ValroRixViewModel.processResult(this.this$0, null, this);
   }
}
