/*
 * Continuation for trackDepositStep. Its fields hold the ad id, journey, event, params and page id
 * across a suspension. On resume it records the result, flags label, and calls trackDepositStep on
 * its owner again.
 */
package deposit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import deposit.form.FormFieldState;
import java.util.LinkedHashMap;
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

public final class AdDepositContinuation extends ContinuationImpl {
    public String adId;
    public DepositUserJourney journey;
    public AnalyticsEvent event;
    public LinkedHashMap params;
    public String pageId;
    public final FormFieldState owner;
    public Object result;
    public int label;

    public AdDepositContinuation(FormFieldState formFieldState, Continuation continuation) {
        super(continuation);
        this.owner = formFieldState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the resume point in the lower bits stays intact.
        this.label |= Integer.MIN_VALUE;
        // Passes null for the nine leading arguments and this continuation last.
        return this.owner.trackDepositStep(null, null, null, null, null, null, null, null, null, this);
    }
}
