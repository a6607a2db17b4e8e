/*
 * Holds the state of a suspended MessagingFlowEmitter.emit call, with public index and collector
 * slots for emit to fill, and resumes by calling emit again.
 */
package app.flow10;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class GroupContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final MessagingFlowEmitter source;
   public int index;
   public FlowCollector collector;
   public GroupContinuation(MessagingFlowEmitter emitter, Continuation completion) {
      super(completion);
      this.source = emitter;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // The OR keeps the lower bits, so state 3 becomes 0x80000003 when emit is re-entered.
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
