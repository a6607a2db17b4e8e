/*
 * Continuation for AnalyticsTracker.execute. It stores each resumed result and calls execute again
 * with itself to continue.
 */
package app.pipeline;

import bf0.AnalyticsTracker;

public final class SourceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final AnalyticsTracker tracker;

   public SourceContinuation(AnalyticsTracker tracker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.tracker = tracker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting label's sign bit tells execute that it is resuming this suspended state.
      this.label |= Integer.MIN_VALUE;
      return this.tracker.execute(this);
   }
}
