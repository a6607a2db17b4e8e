/*
 * Holds the resume state for NicknameInitializer.requestNicknameCheck: invokeSuspend stores the
 * result, flags label with its sign bit, and calls requestNicknameCheck again with this
 * continuation and three null arguments.
 */
package dallatra.nickname;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateStepContinuation extends ContinuationImpl {
    public int label;
    public final NicknameInitializer outer;
    public Object result;

    public ValidateStepContinuation(NicknameInitializer nicknameInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = nicknameInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.requestNicknameCheck(null, null, null, this);
    }
}
