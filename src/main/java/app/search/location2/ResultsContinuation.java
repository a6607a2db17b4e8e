/*
 * Saves the suspended state of ValroRixViewModel.fetchLocation, which needs no locals, so only the
 * resume value, state bits and view model are kept.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import properties.ActivityFieldsArray;

public final class ResultsContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public ResultsContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      ActivityFieldsArray[] properties = ValroRixViewModel.delegatedProperties;
      // fetchLocation takes only the continuation, so this object is its whole input on
      // resumption.
      return this.this$0.fetchLocation(this);
   }
}
