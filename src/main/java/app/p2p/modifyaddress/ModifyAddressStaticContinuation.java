/*
 * Coroutine continuation for DrasaNixViewModel.applyCurrentLocation. On resume it stores the
 * result, sets the sign bit of label, and calls applyCurrentLocation again with its model and
 * itself, so that call continues from the saved state.
 */
package app.p2p.modifyaddress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.drasanix.presentation.DrasaNixViewModel;

public final class ModifyAddressStaticContinuation extends ContinuationImpl {
    public final DrasaNixViewModel model;
    public Object result;
    public int label;

    public ModifyAddressStaticContinuation(DrasaNixViewModel drasaNixViewModel, ContinuationImpl $completion) {
        super($completion);
        this.model = drasaNixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return DrasaNixViewModel.applyCurrentLocation(this.model, this);
    }
}
