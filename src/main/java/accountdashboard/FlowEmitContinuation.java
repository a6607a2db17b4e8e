/*
 * Keeps the state of a CollectorDispatcher emit call across suspension, including the collector
 * and an index, and re-enters emit with itself when resumed.
 */
package accountdashboard;

import app.composable.dispatch.CollectorDispatcher;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public FlowCollector collector;
   public int index;
   public final CollectorDispatcher dispatcher;

   public FlowEmitContinuation(CollectorDispatcher dispatcher, Continuation completion) {
      super(completion);
      this.dispatcher = dispatcher;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call, so emit reads the saved state instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.dispatcher.emit(null, this);
   }
}
