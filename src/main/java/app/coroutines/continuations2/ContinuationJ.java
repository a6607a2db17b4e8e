/*
 * Suspension state for DataStoreFlagReader.readFlagInverted. invokeSuspend keeps the resumed value
 * and re-enters readFlagInverted with this object.
 */
package app.coroutines.continuations2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationJ extends ContinuationImpl {

  public Object result;
  public int label;
  public final DataStoreFlagReader owner;

  public ContinuationJ(DataStoreFlagReader owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets bit 31, so label 1 becomes 0x80000001.
    this.label |= Integer.MIN_VALUE;
    return owner.readFlagInverted(this);
  }
}
