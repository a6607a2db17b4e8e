/*
 * Resumes readLocationAnswer after a suspension; only the resumed value and the label are saved,
 * and invokeSuspend passes this frame back.
 */
package app.deposit7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for LocationDepositUseCase.readLocationAnswer.
public final class LocationSaveState extends ContinuationImpl {

    public final LocationDepositUseCase owner;

    public Object result;

    public int stateFlags;

    public LocationSaveState(LocationDepositUseCase owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The sign bit flags the call as a resume.
        stateFlags |= 0x80000000;
        return owner.readLocationAnswer(this);
    }
}
