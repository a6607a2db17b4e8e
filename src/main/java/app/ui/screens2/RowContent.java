/*
 * Stores the arguments of one DepositSessionScreenKt.showRow call and repeats that call with the
 * composer it is invoked with.
 */
package app.ui.screens2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import graphics.ColorValue;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RowContent implements Function2 {
    public final ColorValue colorValue;
    /**
     * A raw color as a long, passed beside the ColorValue; both reach showRow unchanged.
     */
    public final long color;
    public final String text;
    public final boolean enabled;
    public final Function0 onClick;
    public final Modifier modifier;

    public RowContent(ColorValue colorValue, long color, String text, boolean enabled, Function0 onClick, Modifier modifier, int i) {
        this.colorValue = colorValue;
        this.color = color;
        this.text = text;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // No changed mask is kept, so the call always gets updateChangedFlags(1). The int argument
        // is used only for its cast check.
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        DepositSessionScreenKt.showRow(this.colorValue, this.color, this.text, this.enabled, this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
