/*
 * Saves the suspended state of ValroRixViewModel.loadOrCreateSearchRequest: a SuspendBlock in L$0
 * and a long in J$0, alongside the resume value and state bits.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import continuations.SuspendBlock;

import properties.ActivityFieldsArray;

public final class SearchLocationContinuation extends ContinuationImpl {
   public SuspendBlock L$0;
   public long J$0;
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public SearchLocationContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      ActivityFieldsArray[] properties = ValroRixViewModel.delegatedProperties;
      // Re-enters with 0L and a null block, so any saved values reach the call only through this
      // object.
      return this.this$0.loadOrCreateSearchRequest(0L, null, this);
   }
}
