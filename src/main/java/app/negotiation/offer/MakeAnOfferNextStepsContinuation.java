/*
 * Coroutine body that sends one negotiation tracking event built from a next-steps model, with the
 * variant picking which event. invoke makes a fresh copy through create, which keeps the variant,
 * tracker and model but takes the new continuation. It then runs invokeSuspend on that copy with
 * Unit. invokeSuspend never suspends: it rethrows a failed result and otherwise records the event
 * and returns Unit.
 */
package app.negotiation.offer;

import Nf0.B_2;

import app.brinolin.EventTracker;
import app.ui4.DepositComposables;

import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel;
import fr.ixvator.p2pcore.models.ItemType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import negotiation.NegotiationTrackingData;

public final class MakeAnOfferNextStepsContinuation extends SuspendLambda implements Function2 {
    // Selects which tracking event this coroutine sends
    public final int variant;
    /**
     * Tracker that receives the event; every copy made in create shares it.
     */
    public final EventTracker viewModel;
    /**
     * Source of the offer id, counter-offer flag, item type and origin sent in the event.
     */
    public final MakeAnOfferNextStepsModel model;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        B_2 coroutineScope = (B_2) scope;
        Continuation completion = (Continuation) continuation;
        switch (variant) {
            case 0:
                // Each case builds a fresh copy bound to the caller's continuation and runs it at
                // once, so this instance's own continuation is not resumed here.
                return ((MakeAnOfferNextStepsContinuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((MakeAnOfferNextStepsContinuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((MakeAnOfferNextStepsContinuation) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        switch (variant) {
            case 0:
                // The copy keeps the same variant, so it sends the same event as this instance.
                return new MakeAnOfferNextStepsContinuation(this.viewModel, this.model, continuation, 0);
            case 1:
                return new MakeAnOfferNextStepsContinuation(this.viewModel, this.model, continuation, 1);
            default:
                return new MakeAnOfferNextStepsContinuation(this.viewModel, this.model, continuation, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (variant) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any tracking runs.
                ResultKt.throwOnFailure(result);
                // Variant 0 passes true as the second field and fixes the item type to the AD raw
                // value instead of the model's own item type.
                viewModel.trackNegotiation(new NegotiationTrackingData(model.offerId, true, model.isCounterOffer, ItemType.AD.getRawValue(), model.origin));
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                // Variant 1 passes null for the counter-offer field. It also bypasses
                // trackNegotiation and sends an acceptation_offer display event straight through
                // the analytics object, with the "p2p" argument.
                NegotiationTrackingData trackingData = new NegotiationTrackingData(model.offerId, true, null, model.itemType, model.origin);
                EventTracker eventTracker = viewModel;
                eventTracker.analytics.track("bdc_domains-negotiation-acceptation_offer", "p2p",
                        DepositComposables.buildOfferEventParams(trackingData, "acceptation_offer", "display", null));
                break;
            default:
                ResultKt.throwOnFailure(result);
                // The default variant is the only one that passes false as the second field. It
                // keeps the model's own item type.
                viewModel.trackNegotiation(new NegotiationTrackingData(model.offerId, false, model.isCounterOffer, model.itemType, model.origin));
                break;
        }
        return Unit.INSTANCE;
    }

    public MakeAnOfferNextStepsContinuation(EventTracker eventTracker, MakeAnOfferNextStepsModel makeAnOfferNextStepsModel, Continuation continuation, int variant) {
        // Arity 2 matches the two invoke arguments, the scope and the continuation.
        super(2, continuation);
        this.variant = variant;
        this.model = makeAnOfferNextStepsModel;
        this.viewModel = eventTracker;
    }
}
