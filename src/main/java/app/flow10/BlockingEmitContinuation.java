/*
 * Carries the suspended state of MultiActionCollector.emit, meaning its state word and resume
 * value. Resuming stores the value and calls emit again with this same object.
 */
package app.flow10;

import app.composable.dispatch.MultiActionCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockingEmitContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final MultiActionCollector source;

   public BlockingEmitContinuation(MultiActionCollector collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Raising the sign bit keeps the other bits, so for example state 1 becomes 0x80000001
      // before emit runs again.
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
