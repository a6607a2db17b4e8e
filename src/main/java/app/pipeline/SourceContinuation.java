package app.pipeline;

import bf0.AnalyticsTracker;

public final class SourceContinuation extends Yd0.c_2 {
   public int label;
   public Object result;
   public final AnalyticsTracker tracker;

   public SourceContinuation(AnalyticsTracker tracker, Yd0.c_2 completion) {
      super(completion);
      this.tracker = tracker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells execute to continue from the saved label instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.tracker.execute(this);
   }
}
