/*
 * Keeps the SyroMex recommendations and the ExternalInfoState$DravoVel value across suspensions of
 * DynamicFormPriceViewModel.loadSyroMex, plus the delivered result and a label. invokeSuspend
 * saves the result, sets label's sign bit and calls the static loadSyroMex again with the owner,
 * null and itself.
 */
package app.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState$DravoVel;

import dravovel.SyroMex;

/**
 * Suspend state for {@link DynamicFormPriceViewModel#loadSyroMex}.
 */
public final class LoadRecommendationContinuation extends ContinuationImpl {
    // Values saved across suspension points
    public SyroMex recommendations;
    public ExternalInfoState$DravoVel dravoVel;
    public Object result;
    public int label;
    public final DynamicFormPriceViewModel owner;

    public LoadRecommendationContinuation(DynamicFormPriceViewModel ownerObj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerObj;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DynamicFormPriceViewModel.loadSyroMex(owner, null, this);
    }
}
