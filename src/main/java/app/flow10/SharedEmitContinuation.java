/*
 * Carries ItemCoordinates.emit's resume value and state word across a suspension and re-enters
 * emit, passing this object, when the coroutine resumes.
 */
package app.flow10;

import app.savedsearch.coroutines.ItemCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedEmitContinuation extends ContinuationImpl {
   public int state;
   public Object result;
   public final ItemCoordinates source;

   public SharedEmitContinuation(ItemCoordinates collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Only the sign bit changes, so for example state 3 becomes 0x80000003 when emit runs again.
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
