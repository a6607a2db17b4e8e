/*
 * Continuation for the static FlagResolver.resolve that extends Yd0.c_2 and keeps currentResolver
 * and the result across suspension. invokeSuspend stores the result, sets bit 31 of resultState
 * and calls resolve with the owner, null and itself.
 */
package com.spotify.confidence;

public final class ResolverContinuation extends Yd0.c_2 {
  public int resultState;

  public FlagResolver currentResolver;
  public final FlagResolver owner;
  public Object suspendResult;

  public ResolverContinuation(FlagResolver owner, Yd0.c_2 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.suspendResult = result;
    // Flag the continuation as resumed before re-entering the suspending call
    this.resultState |= Integer.MIN_VALUE;
    return FlagResolver.resolve(this.owner, null, this);
  }
}
