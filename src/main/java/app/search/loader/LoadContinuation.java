/*
 * Continuation for PaymentRepository.resolveAccount, holding two ints, two Strings, a
 * CredentialInit, a Policies value, a boolean and the latest result. On resume it calls
 * resolveAccount again with null, null and false and itself.
 */
package app.search.loader;

import app.base2.CredentialInit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.payment2.PaymentRepository;
import app.policy.Policies;

public final class LoadContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public String L$0;
    public CredentialInit L$1;
    public String L$2;
    public Policies L$3;
    public boolean Z$0;
    public Object result;
    public int resumeFlags;
    public final PaymentRepository loader;

    public LoadContinuation(PaymentRepository loader, Continuation continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting only the sign bit keeps the lower bits; for example, 1 becomes -2147483647.
        this.resumeFlags |= Integer.MIN_VALUE;
        return this.loader.resolveAccount(null, null, false, this);
    }
}
