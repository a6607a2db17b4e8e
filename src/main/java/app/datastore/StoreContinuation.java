/*
 * Suspension record for Preconditions.check, holding a store reference, the resumed value and a
 * state label.
 */
package app.datastore;

import app.support.Preconditions;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendContinuation;
import app.storage.ErrorInfo;

public final class StoreContinuation extends SuspendContinuation {
  public ErrorInfo store;
  public Object result;
  public int label;

  public StoreContinuation(Continuation continuation) {
    super(continuation);

  }

  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // Sets the sign bit and keeps the lower label bits, then calls check with two nulls and this
    // record.
    this.label |= Integer.MIN_VALUE;
    return Preconditions.check(null, null, this);
  }
}
