/*
 * Saves the suspended state of ValroRixViewModel.applyCategoryFilters for one view model: L$0
 * holds the request model, L$1 the category filters.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.search.CategoryFilters;

import fr.ixvator.core.search.SearchRequestModel;

public final class CategoryFiltersContinuation extends ContinuationImpl {
   public SearchRequestModel L$0;
   public CategoryFilters L$1;
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public CategoryFiltersContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of state before re-entry, then re-enters with null arguments, so only
      // this object carries data in.
      this.state |= Integer.MIN_VALUE;
      return ValroRixViewModel.applyCategoryFilters(this.this$0, null, null, this);
   }
}
