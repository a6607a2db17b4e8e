/*
 * Saves the suspended state of ValroRixViewModel.emitSearchRequestId, with a long slot J$0; unlike
 * its siblings, it accepts any Continuation as completion.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class SearchIdContinuation extends ContinuationImpl {
   public long J$0;
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public SearchIdContinuation(ValroRixViewModel viewModel, Continuation completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Passes 0L as the id, so any saved id reaches the call only through this object.
      return this.this$0.emitSearchRequestId(0L, this);
   }
}
