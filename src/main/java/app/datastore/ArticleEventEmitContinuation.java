/*
 * Suspension record for ArticleEventCollector.emit: it keeps the resumed value and a state label,
 * and resuming calls back into that collector.
 */
package app.datastore;

import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendContinuation;

public final class ArticleEventEmitContinuation extends SuspendContinuation {
  public Object result;
  public int label;
  public final ArticleEventCollector collector;

  public ArticleEventEmitContinuation(ArticleEventCollector articleEventCollector, Continuation continuation) {
    super(continuation);

    this.collector = articleEventCollector;
  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit while leaving the lower label bits untouched, before emit is re-entered
    // with this record.
    this.label |= Integer.MIN_VALUE;
    return this.collector.emit(null, this);
  }
}
