/*
 * Zero-argument click action that hands the calendar of a captured state to the settings-button
 * handler. invoke runs invoke_2 and then returns Unit.
 */
package fr.ixvator.features.gardalio.ui.compose.meldevik;

import fr.ixvator.features.gardalio.entities.MeldeVikState;
import fr.ixvator.features.gardalio.entities.MeldeVikUIModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MeldeVikScreenKt$MeldeVikScreen$2$1$1 extends Lambda implements Function0 {
    public final Function1<MeldeVikUIModel, Unit> $onSettingsButtonClick;
    public final MeldeVikState $state;

    public MeldeVikScreenKt$MeldeVikScreen$2$1$1(Function1<? super MeldeVikUIModel, Unit> onSettingsButtonClick, MeldeVikState state) {
        super(0);
        this.$onSettingsButtonClick = (Function1<MeldeVikUIModel, Unit>) onSettingsButtonClick;
        this.$state = state;
    }

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // The state is cast to MeldeVikState.Success each time the action runs, so a state of any
        // other subclass throws ClassCastException when clicked, not when the action is built.
        this.$onSettingsButtonClick.invoke(((MeldeVikState.Success) this.$state).getCalendar());
    }
}
