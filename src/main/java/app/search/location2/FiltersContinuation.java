/*
 * Saves the suspended state of ValroRixViewModel.createSearchRequest in two untyped slots, L$0 and
 * L$1, with the resume value and state bits.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import properties.ActivityFieldsArray;

public final class FiltersContinuation extends ContinuationImpl {
   public Object L$0;
   public Object L$1;
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public FiltersContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      ActivityFieldsArray[] properties = ValroRixViewModel.delegatedProperties;
      // Resumes createSearchRequest with null arguments, so this continuation is the only data
      // passed in.
      return this.this$0.createSearchRequest(null, null, this);
   }
}
