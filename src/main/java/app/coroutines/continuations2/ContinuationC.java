/*
 * Suspension state for RemoteRepository.generateDocument. Resuming saves the incoming value and
 * calls generateDocument again, passing itself.
 */
package app.coroutines.continuations2;

import app.payment2.RemoteRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationC extends ContinuationImpl {

  public Object result;
  public int label;
  public final RemoteRepository owner;

  public ContinuationC(RemoteRepository owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Bit 31 set on top of the existing label, e.g. 2 becomes 0x80000002.
    this.label |= Integer.MIN_VALUE;
    return owner.generateDocument(null, this);
  }
}
