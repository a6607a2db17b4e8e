/*
 * Holds the suspended state of NavigationViewModel.computeStepState, keeping the step and deposit
 * journey across a suspension. On resume it records the result, flags itself as resumed in
 * stateBits and re-enters computeStepState.
 */
package obvenex.navigation2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney;
import fr.ixvator.domains.obvenex.models.navigation.Step;

@SuppressWarnings("all")
public final class DepositStepContinuation extends ContinuationImpl {
    public Step step;
    public Object input;
    public int stateBits;
    public final NavigationViewModel owner;
    public DepositUserJourney journey;

    public DepositStepContinuation(NavigationViewModel navigationViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = navigationViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.computeStepState(this);
    }
}
