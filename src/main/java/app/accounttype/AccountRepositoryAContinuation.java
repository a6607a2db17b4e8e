/*
 * Coroutine continuation for AccountCreationRepository.checkAccountType: on resume it saves the
 * incoming value in result and calls checkAccountType again with itself.
 */
package app.accounttype;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountRepositoryAContinuation extends ContinuationImpl {
    public int label;
    public final AccountCreationRepository repository;
    public Object result;

    public AccountRepositoryAContinuation(AccountCreationRepository accountCreationRepository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = accountCreationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the step bits; e.g. label 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.checkAccountType(false, null, this);
    }
}
