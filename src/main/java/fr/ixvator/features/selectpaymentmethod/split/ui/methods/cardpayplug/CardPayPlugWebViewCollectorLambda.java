/*
 * Starts, inside the caller's coroutine scope, a background collection of the view model's submit
 * flow and returns at once. create stores the scope in L$0 and invoke runs the body on that fresh
 * copy, so the collection job belongs to that scope and stops when it is cancelled.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.cardpayplug;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

import app.datastore.SwitchFlow;

import app.dralatra.EffectLambda;

import android.webkit.WebView;

import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

// Collects the view model's flow into the web view while the lifecycle is at least started.
public final class CardPayPlugWebViewCollectorLambda extends SuspendLambda implements Function2 {
    public final LifecycleOwner $lifecycleOwner;
    public final WebView $webView;
    /**
     * Coroutine scope passed to create and read once at the start of invokeSuspend.
     */
    public Object L$0;
    public final CardPayPlugViewModel $viewModel;

    public CardPayPlugWebViewCollectorLambda(CardPayPlugViewModel viewModel, LifecycleOwner lifecycleOwner, WebView webView, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = viewModel;
        this.$lifecycleOwner = lifecycleOwner;
        this.$webView = webView;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        CardPayPlugWebViewCollectorLambda cardPayPlugWebViewCollectorLambda = new CardPayPlugWebViewCollectorLambda(this.$viewModel, this.$lifecycleOwner, this.$webView, continuation);
        cardPayPlugWebViewCollectorLambda.L$0 = scope;
        return cardPayPlugWebViewCollectorLambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CardPayPlugWebViewCollectorLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // flowWithLifecycle pauses upstream collection whenever the owner's lifecycle drops below
        // STARTED and resumes it on return; the result is wrapped in SwitchFlow with an
        // EffectLambda bound to the web view, and launchIn returns a Job at once without waiting,
        // so this body finishes while collection continues.
        FlowKt.launchIn(new SwitchFlow(FlowExtKt.flowWithLifecycle(this.$viewModel.submitFlow, this.$lifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), new EffectLambda(28, null, this.$webView), 2), coroutineScope);
        return Unit.INSTANCE;
    }
}
