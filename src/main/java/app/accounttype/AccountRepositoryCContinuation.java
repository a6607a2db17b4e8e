/*
 * Coroutine continuation that re-enters AccountCreationRepository.validateSocialLogin with itself
 * on resume, after storing the resumed value in result and setting the sign bit of label.
 */
package app.accounttype;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountRepositoryCContinuation extends ContinuationImpl {
    /**
     * Z$0, L$0 and L$1 are the slots for a boolean, the SocialLoginParams and a String kept
     * between suspensions.
     */
    public boolean Z$0;
    public SocialLoginParams L$0;
    public String L$1;
    public int label;
    public final AccountCreationRepository repository;
    public Object result;

    public AccountRepositoryCContinuation(AccountCreationRepository accountCreationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountCreationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.validateSocialLogin(false, null, null, this);
    }
}
