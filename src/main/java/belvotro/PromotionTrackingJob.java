/*
 * Coroutine body that sends one analytics event for the search delivery promotion banner through
 * the view model's tracking manager. Page 0 records the banner being displayed as an event, and
 * any other page records a tap on its call-to-action as a navigation. create copies the view model
 * and page into a fresh instance, and invoke creates one and runs invokeSuspend on it directly.
 * Nothing in the body suspends, so each run completes at once and returns Unit.
 */
package belvotro;

import Nf0.CoroutineScope;

import kotlin.Unit;
import Qd0.Pair;

import Rd0.P_2;

import fr.ixvator.features.belvotro.ui.BelvoTroViewModel;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import accessibility.touchexploration.UserTrackingManager;

public final class PromotionTrackingJob extends SuspendLambda
        implements Function2 {
    public final BelvoTroViewModel $viewModel;
    public final int page;

    public PromotionTrackingJob(BelvoTroViewModel belvoTroViewModel,
                                Continuation continuation,
                                int page) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.page = page;
        this.$viewModel = belvoTroViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Any page other than 0 is normalized to 1, so the copy always lands in one of the two
        // invokeSuspend branches.
        switch (page) {
            case 0:
                return new PromotionTrackingJob(this.$viewModel, continuation, 0);

            case 1:
            default:
                return new PromotionTrackingJob(this.$viewModel, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (page) {
            case 0 -> ((PromotionTrackingJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default -> ((PromotionTrackingJob) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        switch (page) {
            case 0:
                CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows a failure carried by the resume value before any event is sent.
                ResultKt.throwOnFailure(p1);

                BelvoTroViewModel belvoTroViewModel = this.$viewModel;
                var trackingManager = belvoTroViewModel.tracker.trackingManager;

                // Four properties for the display event; action_value is null here, unlike the
                // click branch.
                var hashMap = P_2.h(
                        new Pair("project_name", "search_promote_delivery"),
                        new Pair("step_name", "available"),
                        new Pair("action", "event_confirmation"),
                        new Pair("action_value", null));

                String category = "search";

                // Sent as a plain event under category search, with the display event name.
                trackingManager.trackEvent(
                        "search-widget_banner-display",
                        category,
                        hashMap);
                break;

            default:
                CoroutineSingletons coroutineState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(p1);
                BelvoTroViewModel belvoTroViewModel2 = this.$viewModel;
                // The click is reported through trackNavigation rather than trackEvent, with step
                // cta_click and action_value accept.
                UserTrackingManager.trackNavigation(
                        belvoTroViewModel2.tracker.trackingManager,
                        "search-widget_banner-cta_click",
                        "search",
                        P_2.h(
                                new Pair("project_name", "search_promote_delivery"),
                                new Pair("step_name", "cta_click"),
                                new Pair("action", "event_cta"),
                                new Pair("action_value", "accept")));
                break;
        }

        return Unit.INSTANCE;

    }

}
