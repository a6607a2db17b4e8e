/*
 * Coroutine continuation that re-enters AccountCreationRepository.validateEmail with itself on
 * resume, after storing the resumed value in result and setting the sign bit of label.
 */
package app.accounttype;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountRepositoryBContinuation extends ContinuationImpl {
    /**
     * Z$0, L$0 and L$1 are the slots for a boolean, the EmailValidationParams and a String kept
     * between suspensions.
     */
    public boolean Z$0;
    public EmailValidationParams L$0;
    public String L$1;
    public int label;
    public final AccountCreationRepository repository;
    public Object result;

    public AccountRepositoryBContinuation(AccountCreationRepository accountCreationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountCreationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.validateEmail(false, null, null, this);
    }
}
