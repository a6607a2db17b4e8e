/*
 * Coroutine body that dismisses the settings tooltip without suspending, and
 * MeldeVikScreenKt$SuccessContent$1$1$1 launches it before reporting the positive-button click.
 * create makes a fresh copy bound to the new continuation, and invoke runs that copy, so each
 * launch has its own label.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import androidx.compose.material3.TooltipState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MeldeVikScreenKt$SuccessContent$1$1$1$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TooltipState $settingsTooltipState;
    public int label;

    public MeldeVikScreenKt$SuccessContent$1$1$1$1(TooltipState tooltipState, Continuation<? super MeldeVikScreenKt$SuccessContent$1$1$1$1> continuation) {
        super(2, (Continuation) continuation);
        this.$settingsTooltipState = tooltipState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MeldeVikScreenKt$SuccessContent$1$1$1$1(this.$settingsTooltipState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MeldeVikScreenKt$SuccessContent$1$1$1$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The suspension marker is fetched but never used, since dismiss is called directly and
        // there is no point to resume from.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label starts at 0 and is never raised, so any other value means the body was resumed
        // rather than started.
        if (this.label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Rethrows a failure carried in result before the tooltip is touched.
        ResultKt.throwOnFailure(result);
        this.$settingsTooltipState.dismiss();
        return Unit.INSTANCE;
    }
}
