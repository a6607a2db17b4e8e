/*
 * Continuation for DispatchingFlowCollector.emit. It accepts any Continuation as completion,
 * stores the resumed result and re-enters emit with itself.
 */
package app.session;

import app.dynamicform2.DispatchingFlowCollector;

public final class EmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public int label;
   public Object result;
   public final DispatchingFlowCollector collector;

   public EmitContinuation(DispatchingFlowCollector collector, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit on label marks the call below as a resume of this emit.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit((Object)null, this);
   }
}
