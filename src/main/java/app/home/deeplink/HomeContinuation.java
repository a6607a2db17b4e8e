/*
 * Continuation for NavigationTargetHandler.handleSavedSearchTarget. When resumed, it stores the
 * result, flags its label and calls that handler again, passing itself as the continuation.
 */
package app.home.deeplink;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.home.NavigationTargetHandler;

public final class HomeContinuation extends ContinuationImpl {
   /**
    * The value the coroutine was resumed with; it is stored just before the handler is called
    * again.
    */
   public Object result;
   public int label;
   public final NavigationTargetHandler interactor;

   public HomeContinuation(NavigationTargetHandler interactor, ContinuationImpl completion) {
      super(completion);
      this.interactor = interactor;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption through this continuation.
      this.label |= Integer.MIN_VALUE;
      // null goes in as the first argument, and this continuation carries the stored result and
      // flagged label into the call.
      return this.interactor.handleSavedSearchTarget(null, this);
   }
}
