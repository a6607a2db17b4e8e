/*
 * Suspend lambda that, once started, launches a LoadStateCoroutine in its captured scope and
 * returns without waiting for it. create copies every captured value into a new instance tied to
 * the given completion. invoke builds that instance and runs its body straight away, and
 * invokeSuspend does the launch.
 */
package app.ads.actions2;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import fr.ixvator.core.ad.Ad;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
public final class AdCoroutine extends SuspendLambda implements Function2 {
    public final CoroutineScope scope;
    public final SponsoredBannerViewModel $vm;
    public final Ad $ad;
    public final Context $context;
    public final boolean $adSectionConsent;
    public final MutableState $adState;

    public AdCoroutine(CoroutineScope scope, SponsoredBannerViewModel $vm, Ad $ad, Context $context, boolean $adSectionConsent, MutableState $adState, Continuation continuation) {
        super(2, continuation);
        this.scope = scope;
        this.$vm = $vm;
        this.$ad = $ad;
        this.$context = $context;
        this.$adSectionConsent = $adSectionConsent;
        this.$adState = $adState;
    }

    // The new instance keeps the captured scope; the passed value is not used.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        AdCoroutine adcoroutine = new AdCoroutine(this.scope, this.$vm, this.$ad, this.$context, this.$adSectionConsent, this.$adState, completion);
        return adcoroutine;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The first argument is cast to CoroutineScope even though create ignores it; a value of
        // another type throws ClassCastException here.
        AdCoroutine adcoroutine = (AdCoroutine) create((CoroutineScope) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The body's return value is dropped, and Unit is returned regardless.
        adcoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure from the resumed result, so nothing is launched in
        // that case.
        ResultKt.throwOnFailure(obj);
        LoadStateCoroutine loadStateCoroutine = new LoadStateCoroutine(this.$vm, this.$ad, this.$context, this.$adSectionConsent, this.$adState, null, 0);
        // The returned Job is not kept, so nothing here waits for or cancels the child coroutine.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, loadStateCoroutine);
        return Unit.INSTANCE;
    }
}
