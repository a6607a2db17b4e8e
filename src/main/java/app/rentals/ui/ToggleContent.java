package app.rentals.ui;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;

import core.Unit;

import functions.Function0;
import functions.Function2;

/**
 * Composable wrapper that renders the confirm button with its captured settings.
 */
public final class ToggleContent implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier2 modifier;

    /**
     * The flags argument is not stored; invoke always uses a fixed changed mask.
     */
    public ToggleContent(boolean enabled, boolean visible, boolean selected, Function0 onClick, Modifier2 modifier, int flags) {
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // Passes 0x6001, with bit 0x01 forcing recomposition, no matter what flags the constructor
        // received.
        int changedFlags = Updater.updateChangedFlags(0x6001);
        RentalReviewComponents.ConfirmButton(this.enabled, this.visible, this.selected, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
