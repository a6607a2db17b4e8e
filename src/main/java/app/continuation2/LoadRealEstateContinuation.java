/*
 * Keeps the recommendations and price estimation of
 * DynamicFormPriceViewModel.loadRealEstateSyroMex across suspensions, together with the delivered
 * result and a label. On resume it stores the result, sets label's sign bit and calls the static
 * loadRealEstateSyroMex again with the owner, a null argument and itself.
 */
package app.continuation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.deposit.state.RealEstatePriceEstimation;

import fr.ixvator.features.obvenex.ui.model.RealEstateSyroMex;

/**
 * Suspend state for {@link DynamicFormPriceViewModel#loadRealEstateSyroMex}.
 */
public final class LoadRealEstateContinuation extends ContinuationImpl {
    // Values saved across suspension points
    public RealEstateSyroMex recommendations;
    public RealEstatePriceEstimation estimation;
    public Object result;
    public int label;
    public final DynamicFormPriceViewModel owner;

    public LoadRealEstateContinuation(DynamicFormPriceViewModel ownerObj, ContinuationImpl continuation) {
        super(continuation);
        this.owner = ownerObj;
    }

    @Override public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return DynamicFormPriceViewModel.loadRealEstateSyroMex(owner, null, this);
    }
}
