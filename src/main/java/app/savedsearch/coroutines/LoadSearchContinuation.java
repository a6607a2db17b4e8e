package app.savedsearch.coroutines;

import app.hub.NavigationDispatcher;

/**
 * Resume frame for loadSearch; its result is returned without wrapping.
 */
public final class LoadSearchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final NavigationDispatcher this$0;

   public LoadSearchContinuation(NavigationDispatcher owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.this$0 = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.loadSearch(null, this);
   }
}
