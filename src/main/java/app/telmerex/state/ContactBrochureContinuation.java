/*
 * Carries the locals of RealEstateAdViewModel.submitForm (title, attachment, index, count and
 * position) across suspension. invokeSuspend saves the incoming result, sets the sign bit of
 * resumeState so the call counts as a resumption, and re-enters submitForm with two null arguments
 * and this continuation.
 */
package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.outcome.Outcome;

public final class ContactBrochureContinuation extends ContinuationImpl {
    public String title;
    public Outcome attachment;
    public int index;
    public int count;
    public int position;
    public Object result;
    public int resumeState;
    public final RealEstateAdViewModel viewModel;

    public ContactBrochureContinuation(RealEstateAdViewModel realEstateAdViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = realEstateAdViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return RealEstateAdViewModel.submitForm(this.viewModel, null, null, this);
    }
}
