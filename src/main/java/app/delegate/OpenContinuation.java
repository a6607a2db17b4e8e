/*
 * Continuation for ApiBridge.isFavoriteProspectiveTenant. It stores the resumed result and
 * re-enters that method with itself.
 */
package app.delegate;

import app.bridge2.ApiBridge;

public final class OpenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final ApiBridge bridge;

   public OpenContinuation(ApiBridge bridge, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks the call below as a resume, not a fresh call.
      this.label |= Integer.MIN_VALUE;
      return this.bridge.isFavoriteProspectiveTenant(null, this);
   }
}
