/*
 * Holds the suspended state of DeleteAccountUseCase.deleteAccount, with the step reached kept in
 * label and the value it resumes with kept in result. Resuming re-enters deleteAccount with this
 * object and a null first argument.
 */
package app.accountdeletion;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentContinuation extends ContinuationImpl {
    public int label;
    public final DeleteAccountUseCase owner;
    public Object result;

    public ConsentContinuation(DeleteAccountUseCase deleteAccountUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.owner = deleteAccountUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAccount(null, this);
    }
}
