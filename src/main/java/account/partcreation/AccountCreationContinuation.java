/*
 * Suspension record for AccountCreatorLoginUseCase.login. It keeps the resume value and a state
 * label, and on resumption re-enters login with itself.
 */
package account.partcreation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.dallatra.AccountCreatorLoginUseCase;

public final class AccountCreationContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	public final AccountCreatorLoginUseCase step;

	public AccountCreationContinuation(AccountCreatorLoginUseCase step, Continuation completion) {
		super(completion);
		this.step = step;
	}

	@Override public Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, setting the sign bit marks a resumption rather than
        // a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.step.login(null, this);
    }
}
