/*
 * Coroutine continuation for MultiStageFlowCollector.emit. It holds a FlowCollector, an
 * Outcome.Success, two ints and a boolean besides label and result. When the coroutine resumes,
 * invokeSuspend stores the incoming value, flags label and re-enters emit with a null item and
 * itself, returning whatever emit returns.
 */
package app.eltator;

import app.flow.collectors.MultiStageFlowCollector;

import completion.Completion;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

import app.outcome.Outcome.Success;

public final class FlowCollectorContinuation extends ContinuationImpl {
   public FlowCollector L$0;
   public Success L$1;
   public int I$0;
   public int I$1;
   public boolean Z$0;
   public int label;
   public Object result;
   public final MultiStageFlowCollector this$0;

   public FlowCollectorContinuation(MultiStageFlowCollector collector, Completion completion) {
      super(completion);
      this.this$0 = collector;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Only the top bit changes; for example, label 2 becomes -2147483646.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.emit(null, this);
   }
}
