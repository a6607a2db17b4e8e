/*
 * Continuation for the view model's suspending fetch: it stores the resume value and state label,
 * then resumes by calling fetch again with itself.
 */
package app.solretor;

import fr.ixvator.features.pubmapcontent.ui.SponsoredSectionMapViewModel;

public final class ModelFetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SponsoredSectionMapViewModel model;

    public ModelFetchContinuation(SponsoredSectionMapViewModel sponsoredSectionMapViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.model = sponsoredSectionMapViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed
        this.label |= 0x80000000;
        // Re-enters fetch on the same model with this continuation and returns fetch's result
        // unchanged.
        return this.model.fetch(this);
    }
}
