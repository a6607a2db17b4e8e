/*
 * Continuation for coordinator.resolveAnswerSteps. Resuming stores the incoming value in result
 * and re-enters that method, passing null for its first argument and this object as the
 * continuation.
 */
package obvenex.coroutines;

import app.outcome.Outcome;
import qualerex.model.LorbeNixErrorDetails;
import qualerex.model.SerenityError;
import fr.ixvator.domains.obvenex.models.navigation.NavigationEvent;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NavigationEventContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    /**
     * The indices, the four counters, the iterator and the collection give room to keep a loop
     * position, so a suspension partway through the steps can pick up where it left off.
     */
    public int indexB;
    public int indexA;
    public final DepositNavigationCoordinator coordinator;
    public Iterator iterator;
    public Collection<?> items;
    public NavigationEvent event;
    /**
     * The error, outcome and error-details slots can carry intermediate results between
     * suspensions.
     */
    public SerenityError journey;
    public Outcome context;
    public LorbeNixErrorDetails state;
    public int countA;
    public int countB;
    public int countC;
    public int countD;
    public List steps;

    public NavigationEventContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.resolveAnswerSteps(null, this);
    }
}
