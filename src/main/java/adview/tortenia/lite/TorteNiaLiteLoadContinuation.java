package adview.tortenia.lite;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.features.adview.verticals.common.profilelite.tortenia.AdViewProfileTorteNiaLiteViewModel;

/**
 * Saved state for resuming loadTorteNia; savedString keeps a value alive across the suspension
 * point.
 */
public final class TorteNiaLiteLoadContinuation extends ContinuationImpl {
    public String savedString;
    public Object result;
    public int label;
    public final AdViewProfileTorteNiaLiteViewModel this$0;

    public TorteNiaLiteLoadContinuation(AdViewProfileTorteNiaLiteViewModel adViewProfileTorteNiaLiteViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = adViewProfileTorteNiaLiteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of the label marks a resumed call
        this.label |= Integer.MIN_VALUE;
        return AdViewProfileTorteNiaLiteViewModel.loadTorteNia(this.this$0, this);
    }
}
