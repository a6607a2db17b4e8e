/*
 * Carries the suspended state of ItemCoordinates.emit between suspension and resumption, and hands
 * control back to emit with this object when it resumes.
 */
package app.flow10;

import app.savedsearch.coroutines.ItemCoordinates;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final ItemCoordinates source;

   public CollectContinuation(ItemCoordinates collector, Continuation completion) {
      super(completion);
      this.source = collector;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      // Only the sign bit changes; the lower bits, and any label they hold, pass to emit
      // unchanged.
      this.state |= Integer.MIN_VALUE;
      return this.source.emit((Object)null, this);
   }
}
