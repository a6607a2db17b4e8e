/*
 * Resumes isRealEstateCategory after a suspension; only the resumed value and the label are kept,
 * and invokeSuspend passes this frame back in.
 */
package app.deposit7;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation state for DynamicFormViewModel.isRealEstateCategory.
public final class DepositStepThreeState extends ContinuationImpl {

    public final DynamicFormViewModel owner;

    public Object result;

    public int stateFlags;

    public DepositStepThreeState(DynamicFormViewModel owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // The top bit tells a resume apart from a fresh call.
        stateFlags |= 0x80000000;
        return owner.isRealEstateCategory(this);
    }
}
