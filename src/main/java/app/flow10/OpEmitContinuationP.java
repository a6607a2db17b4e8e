/*
 * Holds a suspended SwitchingFlowCollector.emit call's state; on resumption it saves the incoming
 * value and hands control back to emit with this object.
 */
package app.flow10;

import app.flow.mapping.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OpEmitContinuationP extends ContinuationImpl {
   public int state;
   public Object result;
   public final SwitchingFlowCollector source;

   public OpEmitContinuationP(SwitchingFlowCollector collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Setting the sign bit keeps the other bits, so state 2 becomes 0x80000002 before emit is
      // called again.
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
