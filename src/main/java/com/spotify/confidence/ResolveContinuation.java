/*
 * Keeps ResolveEngine.resolve's state across suspension, holding a values map and the last result.
 * invokeSuspend records the result, sets the top bit of resultState and calls resolve again.
 */
package com.spotify.confidence;

import java.util.Map;

public final class ResolveContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int resultState;
  public Map values;

  public final ResolveEngine engine;
  public Object suspendResult;

  public ResolveContinuation(ResolveEngine engine, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.engine = engine;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.suspendResult = result;
    // Flag the continuation as resumed before re-entering the suspending call
    this.resultState |= Integer.MIN_VALUE;
    // On re-entry, both leading arguments are null and resolve receives this continuation.
    return this.engine.resolve(null, null, this);
  }
}
