/*
 * Coroutine body that subscribes an observer to the accept-offer view model's navigation events,
 * with a given lifecycle owner. create copies the five captured values into a new instance bound
 * to a fresh continuation. invoke runs that copy's invokeSuspend, which registers the observer and
 * then finishes without suspending.
 */
package fr.ixvator.features.negotiation.ui.offeracceptance;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import app.coroutine4.CoroutineState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.dispatch7.LambdaSwitch;

import app.feature.search.CallbackDispatcher;

import kotlin.jvm.functions.Function2;

import app.lambdas.CapturingLambda;

import app.livedata.SingleEventLiveData;

import kotlinx.coroutines.CoroutineScope;

import app.ui2.ComposeUtils;
import app.ui2.FlowLiveDataBridge;

import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs;

public final class AcceptOfferSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Captured values are final and are passed unchanged to every copy made by create.
     */
    public final LambdaSwitch $offerAcceptanceCallback;
    public final NegotiationArgs $this_offerAcceptanceComposable;
    public final CallbackDispatcher $this_with;
    public final LifecycleOwner $this_with$inlined;
    public final NegotiationAcceptOfferViewModel $viewModel;

    public AcceptOfferSuspendLambda(NegotiationAcceptOfferViewModel viewModel, LifecycleOwner owner, LambdaSwitch offerAcceptanceCallback, CallbackDispatcher dispatcher, NegotiationArgs args, Continuation completion) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, completion);
        this.$viewModel = viewModel;
        this.$this_with$inlined = owner;
        this.$offerAcceptanceCallback = offerAcceptanceCallback;
        this.$this_with = dispatcher;
        this.$this_offerAcceptanceComposable = args;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The incoming value is not stored; only the completion differs between copies.
        return new AcceptOfferSuspendLambda(this.$viewModel, this.$this_with$inlined, this.$offerAcceptanceCallback, this.$this_with, this.$this_offerAcceptanceComposable, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope, so any other type throws
        // ClassCastException here.
        return ((AcceptOfferSuspendLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        ComposeUtils.throwIfFailure($result);
        SingleEventLiveData singleEventLiveData = this.$viewModel.getNavigationEvents();
        // Forwards each navigation event to the callback, dispatcher and arguments captured here.
        CapturingLambda observer = new CapturingLambda(this.$offerAcceptanceCallback, this.$this_with, this.$this_offerAcceptanceComposable, 17);
        // The lifecycle owner captured from the enclosing call is passed in with the observer.
        FlowLiveDataBridge.observe(singleEventLiveData, this.$this_with$inlined, observer);
        // Returns Unit on the first run, so the coroutine completes immediately rather than
        // suspending.
        return Unit.INSTANCE;
    }
}
