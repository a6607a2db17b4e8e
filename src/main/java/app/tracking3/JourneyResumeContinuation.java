/*
 * Keeps the suspended state of a DepositJourneyTracker.trackJourneyCta call; resuming stores the
 * incoming value and calls that method again with this object first and null for the other two
 * arguments.
 */
package app.tracking3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import results.StepResult;

public final class JourneyResumeContinuation extends ContinuationImpl {
    /**
     * The journey, key, step and tag fields are public and are never written inside this class.
     */
    public DepositUserJourney journey;
    public int labelFlags;
    public String key;
    public StepResult nextStep;
    public StepResult step;
    public Object result;
    public final DepositJourneyTracker owner;
    public String tag;

    public JourneyResumeContinuation(DepositJourneyTracker depositJourneyTracker, ContinuationImpl continuation) {
        super(continuation);
        this.owner = depositJourneyTracker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so a label of 3 becomes 0x80000003 and the resume point in the
        // low bits survives.
        this.labelFlags |= Integer.MIN_VALUE;
        return this.owner.trackJourneyCta(this, null, null);
    }
}
