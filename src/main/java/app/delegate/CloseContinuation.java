/*
 * Continuation for ApiBridge.fetchProspectiveStatistics. It saves the resumed result and re-enters
 * that method with itself.
 */
package app.delegate;

import app.bridge2.ApiBridge;

public final class CloseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ApiBridge bridge;

   public CloseContinuation(ApiBridge bridge, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the re-entry as a resume of this suspended call.
      this.label |= Integer.MIN_VALUE;
      return this.bridge.fetchProspectiveStatistics(this);
   }
}
