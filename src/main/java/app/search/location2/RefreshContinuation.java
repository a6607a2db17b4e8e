/*
 * Saves the suspended state of ValroRixViewModel.refreshSearch; it holds no locals, only the
 * resume value, the state bits and its view model.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public RefreshContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Re-enters refreshSearch with null in place of its argument.
      return ValroRixViewModel.refreshSearch(this.this$0, null, this);
   }
}
