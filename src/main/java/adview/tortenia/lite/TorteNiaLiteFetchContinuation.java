package adview.tortenia.lite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel;

/**
 * Saved state for resuming fetchTorteNia; savedInt and result hold values across the suspension
 * point.
 */
public final class TorteNiaLiteFetchContinuation extends ContinuationImpl {
    public int savedInt;
    public Object result;
    public int label;
    public final AdViewProfileTorteNiaLiteViewModel this$0;

    public TorteNiaLiteFetchContinuation(AdViewProfileTorteNiaLiteViewModel adViewProfileTorteNiaLiteViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewProfileTorteNiaLiteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label marks a resumed call
        this.label |= Integer.MIN_VALUE;
        // The null argument is unused on resume; fetchTorteNia restores its inputs from this
        // continuation.
        return this.this$0.fetchTorteNia(null, this);
    }
}
