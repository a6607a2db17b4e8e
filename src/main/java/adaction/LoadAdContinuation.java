/*
 * Holds the suspended state of AdViewCtaViewModel.resolveCtaState: the ad, owner, flags and index
 * persist across suspensions, and label records where to continue. On resume, invokeSuspend stores
 * the value and re-enters resolveCtaState.
 */
package adaction;

import androidx.lifecycle.O_2;

import kotlin.coroutines.Continuation;
import fr.ixvator.core.ad.Ad;
import suspend.BaseContinuation;

public final class LoadAdContinuation extends BaseContinuation {
    public Ad ad;
    public O_2 owner;
    public boolean isFromCache;
    public boolean isRetry;
    public int index;
    public Object result;
    public int label;
    public final AdViewCtaViewModel outer;

    public LoadAdContinuation(AdViewCtaViewModel adViewCtaViewModel, Continuation continuation) {
        super(continuation);
        this.outer = adViewCtaViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label so resolveCtaState can tell this re-entry from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return AdViewCtaViewModel.resolveCtaState(this.outer, null, this);
    }
}
