/*
 * Keeps EventPipeline.runPipeline's state across suspension, holding the pending list and the last
 * result. invokeSuspend stores the result, sets the sign bit of resultState and re-enters
 * runPipeline with this object; for example, a resultState of 1 becomes 0x80000001.
 */
package com.spotify.confidence;

import java.util.ArrayList;

public final class PipelineContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
  public int resultState;
  public ArrayList pending;

  public final EventPipeline pipeline;
  public Object suspendResult;

  public PipelineContinuation(EventPipeline pipeline, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
    super(continuation);
    this.pipeline = pipeline;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.suspendResult = result;
    // Flag the continuation as resumed before re-entering the suspending call
    this.resultState |= Integer.MIN_VALUE;
    return this.pipeline.runPipeline(this);
  }
}
