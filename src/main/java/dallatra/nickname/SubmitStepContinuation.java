/*
 * Holds the resume state for NicknameInitializer.submitNickname: invokeSuspend stores the result,
 * flags label with its sign bit, and calls submitNickname again with this continuation and null
 * for both other arguments.
 */
package dallatra.nickname;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitStepContinuation extends ContinuationImpl {
    public int label;
    public final NicknameInitializer outer;
    public Object result;

    public SubmitStepContinuation(NicknameInitializer nicknameInitializer, ContinuationImpl continuation) {
        super(continuation);
        this.outer = nicknameInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.submitNickname(null, null, this);
    }
}
