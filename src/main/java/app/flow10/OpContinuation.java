/*
 * Carries the suspended state of SwitchingFlowCollector.emit, meaning its resume value and state
 * word, and resumes by calling emit again with this object.
 */
package app.flow10;

import app.flow.mapping.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final SwitchingFlowCollector source;

   public OpContinuation(SwitchingFlowCollector collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // The OR sets only the sign bit, so for example state 1 becomes 0x80000001 and its lower
      // bits survive.
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
