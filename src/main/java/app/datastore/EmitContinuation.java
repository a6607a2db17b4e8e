/*
 * Suspension record for MultiStageFlowCollector.emit, keeping the resumed value and a state label
 * between suspensions.
 */
package app.datastore;

import app.flow.collectors.MultiStageFlowCollector;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendContinuation;

public final class EmitContinuation extends SuspendContinuation {
  public Object result;
  public int label;
  public final MultiStageFlowCollector collector;

  public EmitContinuation(MultiStageFlowCollector multiStageFlowCollector, Continuation continuation) {
    super(continuation);
    collector = multiStageFlowCollector;
  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit without touching the lower label bits, then calls emit again with a null
    // value and this record.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
