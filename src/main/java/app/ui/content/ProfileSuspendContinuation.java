/*
 * Holds state for a suspended PrivateProfileViewModel.checkAdAndNotify call: the label, the resume
 * result, and the ad and savedObject fields for values kept across suspension. Resuming stores the
 * result in resumeResult, then re-enters checkAdAndNotify with a null second argument and this
 * continuation so the call can continue from its saved label.
 */
package app.ui.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.core.ad.Ad;
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileViewModel;

public final class ProfileSuspendContinuation extends ContinuationImpl {
    public Object savedObject;
    public Ad ad;
    public int label;
    public Object resumeResult;
    public final PrivateProfileViewModel viewModel;

    public ProfileSuspendContinuation(PrivateProfileViewModel $viewModel, Continuation $completion) {
        super($completion);
        this.viewModel = $viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resumeResult = $result;
        // The sign bit tells the suspended call that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return PrivateProfileViewModel.checkAdAndNotify(this.viewModel, null, this);
    }
}
