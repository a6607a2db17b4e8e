/*
 * Combines a route outcome and a policy-state outcome into one banner outcome for a tab. A review
 * status from the route wins unless the tab is Home. Otherwise the policy state decides the
 * result, and its failures are wrapped as DAC7 errors.
 */
package app.search.flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dac7.Dac7Error;
import app.dac7.PolicyState;
import app.outcome.Outcome.Failure;
import app.outcome.Outcome;
import app.outcome.OutcomeKt;
import app.outcome.Outcome.Success;
import app.kyc5.Dac7ErrorWrapper;
import app.kyc5.Dac7StatusWrapper;
import app.kyc5.KycBannerState;
import app.profile4.NavTab;
import app.profile4.ReviewStatus;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function3;

import kotlin.NoWhenBranchMatchedException;

@SuppressWarnings("all")
public final class RouteMappingFunction extends SuspendLambda implements Function3 {
    public Outcome routeResult;
    public Outcome stateResult;
    public final NavTab route;

    public RouteMappingFunction(NavTab navTab, Continuation continuation) {
        super(3, continuation);
        this.route = navTab;
    }

    /**
     * Each call builds a fresh instance that holds the two outcomes, then runs it at once, so
     * concurrent calls never share fields.
     */
    @Override
    public final Object invoke(Object routeValue, Object stateValue, Object continuationValue) {
        RouteMappingFunction routeMappingFunction = new RouteMappingFunction(this.route, (Continuation) continuationValue);
        routeMappingFunction.routeResult = (Outcome) routeValue;
        routeMappingFunction.stateResult = (Outcome) stateValue;
        return routeMappingFunction.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object kycBannerState;
        Outcome outcome;
        Outcome routeOutcome = this.routeResult;
        Outcome outcome2 = this.stateResult;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineState = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here before either outcome is read.
        ResultKt.throwOnFailure(result);
        ReviewStatus reviewStatus2 = (ReviewStatus) OutcomeKt.getOrNull(routeOutcome);
        // Example: route Profile with a review status gives Success(KycBannerState). Route Home,
        // or a failed or null route outcome, falls through to the policy-state mapping.
        if (reviewStatus2 == null || this.route == NavTab.Home) {
            if (outcome2 instanceof Success) {
                PolicyState policyState = (PolicyState) ((Success) outcome2).value;
                // A policy state with a null status maps to Success(null), not to a failure.
                outcome = new Success(policyState.status != null ? new Dac7StatusWrapper(policyState) : null);
            } else if (outcome2 instanceof Failure) {
                outcome = outcome2;
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (outcome instanceof Success) {
                return outcome;
            }
            if (outcome instanceof Failure) {
                // The failure's error must be a Dac7Error; the cast throws ClassCastException
                // otherwise.
                return new Failure(new Dac7ErrorWrapper((Dac7Error) ((Failure) outcome).error));
            }
            throw new NoWhenBranchMatchedException();
        }
        kycBannerState = new KycBannerState(reviewStatus2);
        return new Success(kycBannerState);
    }
}
