/*
 * Holds the suspended state of LorraRioFormViewModel.prefillUserInfo and feeds the resumed result
 * back into that static method with the same view model.
 */
package app.lorrario.viewmodel2;

import fr.ixvator.features.lorrario.parcelreturnform.LorraRioFormViewModel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Continuation state for {@link LorraRioFormViewModel#prefillUserInfo}. */
public final class LorraRioContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LorraRioFormViewModel model;

    public LorraRioContinuation(LorraRioFormViewModel model, ContinuationImpl continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so prefillUserInfo reads the saved label and result from
        // this object instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return LorraRioFormViewModel.prefillUserInfo(this.model, this);
    }
}
