/*
 * Coroutine body that shows the settings tooltip and completes once show returns. It is a two-step
 * state machine: label 0 starts the call to show, and label 1 handles the resume after show has
 * suspended. create gives each start a fresh instance with label 0.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import androidx.compose.material3.BasicTooltipState;
import androidx.compose.material3.TooltipState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MeldeVikScreenKt$SuccessContent$2$1 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TooltipState $settingsTooltipState;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                TooltipState tooltipState = this.$settingsTooltipState;
                // label is set before show is called so that, if show suspends, the later resume
                // enters case 1 instead of calling show again.
                this.label = 1;
                // The flag 1 leaves the first argument at its default. When show returns the
                // suspension marker, that marker is passed up, and this method is called again on
                // resume.
                if (BasicTooltipState.show$default(tooltipState, null, this, 1, null) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                break;
            case 1:
                // On resume, result carries the outcome of show, and a failure such as
                // cancellation is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    public MeldeVikScreenKt$SuccessContent$2$1(TooltipState tooltipState, Continuation<? super MeldeVikScreenKt$SuccessContent$2$1> continuation) {
        super(2, (Continuation) continuation);
        this.$settingsTooltipState = tooltipState;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new MeldeVikScreenKt$SuccessContent$2$1(this.$settingsTooltipState, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((MeldeVikScreenKt$SuccessContent$2$1) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
