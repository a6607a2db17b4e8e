/*
 * Holds the suspended state of SessionManager2.refreshUserSession between resumptions. On resume,
 * invokeSuspend records the result, sets the top bit of flags and calls refreshUserSession again
 * with this same object.
 */
package account.session2;

import app.outcome.Outcome;
import badge.Badge;
import fr.ixvator.core.account.Account;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountContinuation extends ContinuationImpl {
  public Outcome outcome;
  public int sequence;
  public int state;
  public int index;
  public Account account;
  public Badge badge;
  public Object result;
  public int flags;
  public final SessionManager2 owner;

  public AccountContinuation(SessionManager2 owner, ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object o) {
    this.result = o;
    // The top bit marks this call as a resumption.
    this.flags |= Integer.MIN_VALUE;
    return this.owner.refreshUserSession(this);
  }
}
