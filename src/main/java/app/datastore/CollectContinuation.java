/*
 * Suspension record for CollectorDispatcher.emit, keeping the resumed value and a state label
 * between suspensions.
 */
package app.datastore;

import app.composable.dispatch.CollectorDispatcher;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendContinuation;

public final class CollectContinuation extends SuspendContinuation {
  public Object result;
  public int label;
  public final CollectorDispatcher dispatcher;

  public CollectContinuation(CollectorDispatcher collectorDispatcher, Continuation continuation) {
    super(continuation);
    this.dispatcher = collectorDispatcher;
  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit, leaving the lower label bits intact, then re-enters emit with a null
    // value and this record.
    this.label |= Integer.MIN_VALUE;
    return this.dispatcher.emit(null, this);
  }
}
