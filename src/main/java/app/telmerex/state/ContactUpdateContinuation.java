/*
 * Keeps the request tracker and leadId of TelmeRexViewModel.submitContactForCurrentAd between
 * suspension points. On resume it saves the result, sets the sign bit of resumeState to signal
 * re-entry rather than a first call, and calls submitContactForCurrentAd with the view model and
 * itself.
 */
package app.telmerex.state;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.telmerex.TelmeRexViewModel;
import dorleto.MultiApplyTracker;

public final class ContactUpdateContinuation extends ContinuationImpl {
    public MultiApplyTracker request;
    public Long leadId;
    public Object result;
    public int resumeState;
    public final TelmeRexViewModel viewModel;

    public ContactUpdateContinuation(TelmeRexViewModel telmeRexViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = telmeRexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        return TelmeRexViewModel.submitContactForCurrentAd(this.viewModel, this);
    }
}
