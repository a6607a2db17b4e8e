/*
 * Carries the fields of a suspended ConnectionAndSecuritySection resume call. On resumption it
 * records the result and sets the sign bit of label, so a label of 2 becomes -2147483646. It then
 * calls access$resume on the same section with false and itself.
 */
package account.menu;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public int I$0;
    public int I$1;
    public AccountSection L$0;
    public ConnectionAndSecuritySection L$1;
    public int label;
    public Object result;
    public final ConnectionAndSecuritySection this$0;

    public ResumeContinuation(ConnectionAndSecuritySection connectionAndSecuritySection, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = connectionAndSecuritySection;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ConnectionAndSecuritySection.access$resume(this.this$0, false, this);
    }
}
