/*
 * Resumes the suspending isProSectionVisible of PrivateProfileViewModel. On resume it saves the
 * result and sets the sign bit of resultState to mark the call as resuming rather than starting.
 * It then re-enters isProSectionVisible with itself, so execution continues from the stored state.
 */
package app.ui.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileViewModel;

public final class ProfileSaveContinuation extends ContinuationImpl {
    public String cachedKey;
    public final PrivateProfileViewModel loader;
    public Object result;
    public int resultState;

    public ProfileSaveContinuation(PrivateProfileViewModel privateProfileViewModel, Continuation continuation) {
        super(continuation);
        this.loader = privateProfileViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return PrivateProfileViewModel.isProSectionVisible(this.loader, this);
    }
}
