/*
 * Suspension state for ApiGateway.dispatch. On resume it keeps the value in result and calls
 * dispatch again with itself.
 */
package app.coroutines.continuations2;

import app.coroutines.ApiGateway;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationE extends ContinuationImpl {

  public Object result;
  public int label;
  public final ApiGateway owner;

  public ContinuationE(ApiGateway owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    this.result = $result;
    // Sets bit 31, so label 0 becomes Integer.MIN_VALUE.
    this.label |= Integer.MIN_VALUE;
    return owner.dispatch(this);
  }
}
