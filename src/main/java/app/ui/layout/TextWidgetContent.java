/*
 * A Compose callback with two constructors that choose which screen row to redraw. The first sets
 * opcode 0 and re-runs ReviewScreens.renderRatingBar; the second sets opcode 1 and, through the
 * default branch, re-runs ObmeNoSettingsScreenKt.access$DiscountSwitchRow. Both calls receive the
 * same captured resource id, change flags with bit 0 set, default mask, the Composer from the
 * first argument, the modifier, the callback and the enabled flag.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.compose15.ReviewScreens;

import app.obmeno.ObmeNoSettingsScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextWidgetContent implements Function2 {
    public final int $opcode;
    public final boolean $enabled;
    public final int $resourceId;
    public final int $smile_end;
    public final int $smile_start;
    public final Function1 $state;
    public final Modifier $theme_material;

    public TextWidgetContent(int resourceId, Function1 state, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.$opcode = 0;
        this.$resourceId = resourceId;
        this.$state = state;
        this.$theme_material = modifier;
        this.$enabled = enabled;
        this.$smile_start = changed;
        // The default mask is passed on unchanged; unlike the change flags, it is not adjusted.
        this.$smile_end = defaults;
    }

    /**
     * Takes the same parameters as the first constructor with enabled moved to the front. The
     * parameter order alone decides the opcode, so calling the other overload picks the other row.
     */
    public TextWidgetContent(boolean enabled, int resourceId, Function1 state, Modifier modifier, int changed, int defaults) {
        this.$opcode = 1;
        this.$enabled = enabled;
        this.$resourceId = resourceId;
        this.$state = state;
        this.$theme_material = modifier;
        this.$smile_start = changed;
        this.$smile_end = defaults;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$opcode) {
            default: {
                ObmeNoSettingsScreenKt.access$DiscountSwitchRow(this.$resourceId, RecomposeScopeImplKt.updateChangedFlags(this.$smile_start | 1), this.$smile_end, (Composer)p0, this.$theme_material, this.$state, this.$enabled);
                return Unit.INSTANCE;
            }
            case 0: {
                ReviewScreens.renderRatingBar(this.$resourceId, RecomposeScopeImplKt.updateChangedFlags(this.$smile_start | 1), this.$smile_end, (Composer)p0, this.$theme_material, this.$state, this.$enabled);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
