/*
 * Click action that only dismisses the settings tooltip, by launching
 * MeldeVikScreenKt$SuccessContent$1$1$2$1 on the captured coroutine scope. Unlike the
 * positive-button action, it calls no callback.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MeldeVikScreenKt$SuccessContent$1$1$2 extends Lambda implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final TooltipState $settingsTooltipState;

    public MeldeVikScreenKt$SuccessContent$1$1$2(CoroutineScope coroutineScope, TooltipState tooltipState) {
        super(0);
        this.$coroutineScope = coroutineScope;
        this.$settingsTooltipState = tooltipState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The returned Job is dropped, so this action cannot cancel or wait for the dismissal. The
        // flag 3 leaves context and start at their defaults.
        BuildersKt.launch$default(this.$coroutineScope, null, null, new MeldeVikScreenKt$SuccessContent$1$1$2$1(this.$settingsTooltipState, null), 3, null);
    }
}
