/*
 * Suspension state for RemoteApiDelegate.saveLandlordVisitDate. On resume it records the value and
 * calls that method again, passing this object.
 */
package app.coroutines.continuations2;

import app.remote.RemoteApiDelegate;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationH extends ContinuationImpl {

  public Object result;
  public int label;
  public final RemoteApiDelegate owner;

  public ContinuationH(RemoteApiDelegate owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Marks the label with bit 31 and keeps the resume point in the low bits.
    this.label |= Integer.MIN_VALUE;
    return owner.saveLandlordVisitDate(null, this);
  }
}
