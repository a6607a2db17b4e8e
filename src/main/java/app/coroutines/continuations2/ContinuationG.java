/*
 * State for a suspended TargetWrapper.fetchRentalProfile call. invokeSuspend saves the value and
 * re-enters the method with null, false and itself.
 */
package app.coroutines.continuations2;

import app.flow.resume.TargetWrapper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationG extends ContinuationImpl {

  public Object result;
  public int label;
  public final TargetWrapper owner;

  public ContinuationG(TargetWrapper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets the sign bit, e.g. label 3 becomes 0x80000003.
    this.label |= Integer.MIN_VALUE;
    return owner.fetchRentalProfile(null, false, this);
  }
}
