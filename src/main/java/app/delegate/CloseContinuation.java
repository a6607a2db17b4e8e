package app.delegate;

import app.bridge2.ApiBridge;

public final class CloseContinuation extends Yd0.c_2 {
   public int label;
   public Object result;
   public final ApiBridge bridge;

   public CloseContinuation(ApiBridge bridge, Yd0.c_2 completion) {
      super(completion);
      this.bridge = bridge;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit flags fetchProspectiveStatistics to continue from its saved label rather than
      // restart.
      this.label |= Integer.MIN_VALUE;
      return this.bridge.fetchProspectiveStatistics(this);
   }
}
