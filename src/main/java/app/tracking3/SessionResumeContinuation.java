/*
 * Carries the state of a suspended ServiceHub.buildDepositParams call, with public slots for a
 * path, parameter map, step results, journey, key, tag and value. When resumed it stores the
 * incoming value and calls buildDepositParams again with nulls for the first three arguments and
 * itself last.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import app.hub.ServiceHub;
import java.util.Map;
import results.StepResult;

public final class SessionResumeContinuation extends ContinuationImpl {
    /**
     * Apart from result and labelBits, none of these fields is written in this class.
     */
    public String path;
    public Map params;
    public StepResult nextStep;
    public StepResult step;
    public Object result;
    public final ServiceHub owner;
    public DepositUserJourney journey;
    public String key;
    public String tag;
    public Object value;
    public int depth;
    public int labelBits;

    public SessionResumeContinuation(ServiceHub serviceHub, ContinuationImpl continuation) {
        super(continuation);
        this.owner = serviceHub;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is added, so labelBits 2 becomes 0x80000002 and the resume point is
        // kept.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.buildDepositParams(null, null, null, this);
    }
}
