/*
 * Click action for the tooltip's positive button: it launches a coroutine on the captured scope to
 * dismiss the settings tooltip, then invokes the captured callback. launch returns without
 * waiting, so the callback does not wait for the dismissal to finish.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import androidx.compose.material3.TooltipState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class MeldeVikScreenKt$SuccessContent$1$1$1 extends Lambda implements Function0 {
    public final CoroutineScope $coroutineScope;
    public final Function0<Unit> $onSettingsTooltipPositiveButtonClick;
    public final TooltipState $settingsTooltipState;

    public MeldeVikScreenKt$SuccessContent$1$1$1(CoroutineScope coroutineScope, Function0<Unit> onSettingsTooltipPositiveButtonClick, TooltipState tooltipState) {
        super(0);
        this.$coroutineScope = coroutineScope;
        this.$onSettingsTooltipPositiveButtonClick = onSettingsTooltipPositiveButtonClick;
        this.$settingsTooltipState = tooltipState;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The value 3 marks context and start as unset, so launch uses its defaults, and each
        // click starts a new dismiss coroutine.
        BuildersKt.launch$default(this.$coroutineScope, null, null, new MeldeVikScreenKt$SuccessContent$1$1$1$1(this.$settingsTooltipState, null), 3, null);
        this.$onSettingsTooltipPositiveButtonClick.invoke();
    }
}
