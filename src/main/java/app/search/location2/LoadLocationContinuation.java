/*
 * Saves the suspended state of ValroRixViewModel.loadSearchRequest: an object slot L$0, a long
 * slot J$0, the resume value and the state bits.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import properties.ActivityFieldsArray;

public final class LoadLocationContinuation extends ContinuationImpl {
   public Object L$0;
   public long J$0;
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public LoadLocationContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      ActivityFieldsArray[] properties = ValroRixViewModel.delegatedProperties;
      // Passes 0L as the id, so any saved data reaches loadSearchRequest only through this object.
      return this.this$0.loadSearchRequest(0L, this);
   }
}
