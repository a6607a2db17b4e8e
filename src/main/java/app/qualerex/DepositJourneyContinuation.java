/*
 * Resumption state for ObveNexMapper.mapAdSummary. It keeps the journey, an item list with its
 * index and count, and a header state across suspensions.
 */
package app.qualerex;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DepositJourneyContinuation extends ContinuationImpl {
    public int count;
    public EditSummaryHeader state;
    public int index;
    public List items;
    public int label;
    public Object result;
    public DepositUserJourney journey;
    public ObveNexMapper stepHandler;
    public final ObveNexMapper owner;

    public DepositJourneyContinuation(ObveNexMapper $receiver, ContinuationImpl completion) {
        super(completion);
        this.owner = $receiver;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object objMapAdSummary = this.owner.mapAdSummary(null, null, null, this);
        // COROUTINE_SUSPENDED goes back unwrapped so the caller sees another suspension. Any other
        // value is boxed in kotlin.Result, so the completion receives a Result object rather than
        // the raw summary.
        if (objMapAdSummary == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objMapAdSummary;
        }
        return new Result(objMapAdSummary);
    }
}
