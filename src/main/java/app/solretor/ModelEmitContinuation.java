/*
 * Continuation for the view model's static emitEvent: it keeps the resume value and state label
 * between suspensions, then calls emitEvent again, passing itself.
 */
package app.solretor;

import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapViewModel;

public final class ModelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SponsoredSectionMapViewModel model;

    public ModelEmitContinuation(SponsoredSectionMapViewModel sponsoredSectionMapViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.model = sponsoredSectionMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= 0x80000000;
        // Re-enters emitEvent with the same model, a null event and this continuation, returning
        // whatever emitEvent returns.
        return SponsoredSectionMapViewModel.emitEvent(this.model, null, this);
    }
}
