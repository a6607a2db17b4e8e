/*
 * Serves as the resume object for PreLoginStatusType.getAdvice. It keeps slots for values across a
 * suspension, and when resumed it calls getAdvice again, passing itself.
 */
package fr.ixvator.repositories.credentialsprorepository;

import identification.IdentificationRequest;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import prelogin.PreLoginStatusType;

public final class CredentialsProContinuation extends ContinuationImpl {
    /**
     * I$0, L$0 and L$1 are slots for an int, a String and an IdentificationRequest; this class
     * declares them but never writes them.
     */
    public int I$0;
    public String L$0;
    public IdentificationRequest L$1;
    public Object result;
    public int label;
    public final PreLoginStatusType this$0;

    /**
     * Saves the resumed value in result and sets the sign bit of label while keeping its low bits.
     * It then calls getAdvice with null arguments and this object.
     */
    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        PreLoginStatusType preLoginStatusType = this.this$0;
        return preLoginStatusType.getAdvice(null, null, null, this);
    }

    /**
     * this$0 is fixed here so that invokeSuspend resumes on the same PreLoginStatusType;
     * continuation goes to ContinuationImpl as the caller to resume afterwards.
     */
    public CredentialsProContinuation(PreLoginStatusType preLoginStatusType, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = preLoginStatusType;
    }
}
