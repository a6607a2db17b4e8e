/*
 * Continuation for coordinator.buildStepList. Resuming saves the incoming value in result and
 * re-enters that method with this object.
 */
package obvenex.coroutines;

import zalrarix.navigation.NavigationStep;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Collection;
import java.util.Iterator;

public final class StepIteratorContinuation extends ContinuationImpl {

    public int label;
    /**
     * The index, size, offset, position, iterator, current element and collection can together
     * record how far a walk over the steps has gone, so a suspension inside the loop can continue
     * from that point.
     */
    public int index;
    public int size;
    public Object result;
    public NavigationStep navigationStep;
    public final DepositNavigationCoordinator coordinator;
    public Iterator iterator;
    public Object current;
    public Collection collection;
    public int offset;
    public int position;

    public StepIteratorContinuation(DepositNavigationCoordinator coordinator, ContinuationImpl completion) {
        super(completion);
        this.coordinator = coordinator;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.coordinator.buildStepList(this);
    }
}
