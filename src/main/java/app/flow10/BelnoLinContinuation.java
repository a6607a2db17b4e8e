/*
 * Keeps the suspended state of DispatchingFlowCollector.emit: the value it resumes with, a state
 * word, and index and collector slots that emit can fill before it suspends.
 */
package app.flow10;

import app.dynamicform2.DispatchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class BelnoLinContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final DispatchingFlowCollector source;
    public int index;
    public FlowCollector collector;
   public BelnoLinContinuation(DispatchingFlowCollector collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The OR raises only the sign bit and keeps the lower bits, so any label stored there
      // survives when emit is re-entered with this object.
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
