/*
 * Coroutine continuation for DrasaNixViewModel.searchAddresses. On resume it stores the result,
 * sets the sign bit of label, and calls searchAddresses again with itself, so the suspended call
 * continues from the state saved here.
 */
package app.p2p.modifyaddress;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.drasanix.presentation.DrasaNixViewModel;

public final class ModifyAddressContinuation extends ContinuationImpl {
    public final DrasaNixViewModel model;
    public Object result;
    public int label;

    public ModifyAddressContinuation(DrasaNixViewModel drasaNixViewModel, ContinuationImpl $completion) {
        super($completion);
        this.model = drasaNixViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.model.searchAddresses(null, this);
    }
}
