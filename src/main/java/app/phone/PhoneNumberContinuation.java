/*
 * Resumable frame for PhoneNumberStateMapper.maskPhoneNumber. It carries a PhoneNumber, the
 * awaited result and the label across suspension, and on resume calls maskPhoneNumber again with
 * itself.
 */
package app.phone;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.core.account.PhoneNumber;

public final class PhoneNumberContinuation extends ContinuationImpl {
    public PhoneNumber phoneNumber;
    public Object result;
    public int label;
    public final PhoneNumberStateMapper owner;

    public PhoneNumberContinuation(PhoneNumberStateMapper phoneNumberStateMapper, ContinuationImpl continuation) {
        super(continuation);
        this.owner = phoneNumberStateMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the resume so maskPhoneNumber reuses this frame's saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.maskPhoneNumber(null, this);
    }
}
