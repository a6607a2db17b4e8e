/*
 * Zero-argument action for the settings tooltip's positive button: it reads the calendar from the
 * captured state and passes it to the handler given at construction. Both values are fixed when
 * the object is built, so every call reports the calendar of that one captured state.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import fr.ixvator.features.gardalio.entities.MeldeVikState;
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeldeVikScreenKt$MeldeVikScreen$2$2$1 extends Lambda implements Function0 {
    public final MeldeVikState $state;
    public final Function1<MeldeVikUIModel, Unit> $onSettingsTooltipPositiveButtonClick;

    public MeldeVikScreenKt$MeldeVikScreen$2$2$1(Function1<? super MeldeVikUIModel, Unit> onSettingsTooltipPositiveButtonClick, MeldeVikState state) {
        super(0);
        this.$onSettingsTooltipPositiveButtonClick = (Function1<MeldeVikUIModel, Unit>) onSettingsTooltipPositiveButtonClick;
        this.$state = state;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Needs a MeldeVikState.Success here, because another subclass fails the cast with
        // ClassCastException.
        this.$onSettingsTooltipPositiveButtonClick.invoke(((MeldeVikState.Success) this.$state).getCalendar());
    }
}
