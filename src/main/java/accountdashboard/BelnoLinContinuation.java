/*
 * Saves the state of a suspended CaseMappingCollector emit call and, once resumed, stores the
 * result and calls emit again with itself.
 */
package accountdashboard;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import savedsearch.CaseMappingCollector;

public final class BelnoLinContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final CaseMappingCollector collector;

   public BelnoLinContinuation(CaseMappingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells emit that it is being resumed, not called afresh.
      this.label |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
