/*
 * Suspension state for TaggedHandler.runSuspend. invokeSuspend records the resumed value and
 * re-enters runSuspend with this object.
 */
package app.coroutines.continuations2;

import app.ads3.TaggedHandler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationB extends ContinuationImpl {

  public Object result;
  public int label;
  public final TaggedHandler owner;

  public ContinuationB(TaggedHandler owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // ORs in the sign bit, leaving the resume point in the low bits.
    this.label |= Integer.MIN_VALUE;
    return owner.runSuspend(this);
  }
}
