/*
 * Saves the suspended state of ValroRixViewModel.navigateToNextStep, keeping only the resume
 * value, the state bits and its view model.
 */
package app.search.location2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ValroRixViewModel this$0;

   public SaveContinuation(ValroRixViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      // Re-enters navigateToNextStep with a null argument.
      return this.this$0.navigateToNextStep(null, this);
   }
}
