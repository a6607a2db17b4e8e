/*
 * A two-argument Compose function that calls RentalReviewComponents.ConfirmButton with the three
 * stored booleans, the click callback and the modifier. It uses the Composer from the first
 * argument and never reads the second.
 */
package app.rentals.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleContent implements Function2 {
    public final boolean enabled;
    public final boolean visible;
    public final boolean selected;
    public final Function0 onClick;
    public final Modifier modifier;

    public ToggleContent(boolean enabled, boolean visible, boolean selected, Function0 onClick, Modifier modifier, int flags) {
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The changed flags are always built from the fixed 0x6001, not from any field, so every
        // invocation passes the same adjusted value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(0x6001);
        RentalReviewComponents.ConfirmButton(this.enabled, this.visible, this.selected, this.onClick, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
