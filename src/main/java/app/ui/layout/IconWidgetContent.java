/*
 * A Compose callback that re-runs RatingComposables.RatingLabel with the rating, size, density,
 * modifier, optional count and locale captured at construction. It takes the Composer from the
 * first argument and ignores the second. Opcode 0 and any other opcode reach the same call, and
 * the result is always Unit.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.compose15.RatingComposables;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

public final class IconWidgetContent implements Function2 {
    public final int $opcode;
    public final WidgetSize $button;
    public final WidgetDensity $button_tenths;
    public final Locale $rating;
    /**
     * Change flags captured from the caller; bit 0 is set before each redraw.
     */
    public final int $smile_end;
    public final float $smile_start;
    /**
     * Can be null, since this boxed Integer is passed straight through without a check.
     */
    public final Integer $state;
    public final Modifier $this_with;

    public IconWidgetContent(float rating, WidgetSize widgetSize, WidgetDensity widgetDensity, Modifier modifier, Integer count, Locale locale, int changed, int opcode) {
        this.$opcode = opcode;
        this.$smile_start = rating;
        this.$button = widgetSize;
        this.$button_tenths = widgetDensity;
        this.$this_with = modifier;
        this.$state = count;
        this.$rating = locale;
        this.$smile_end = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$opcode) {
            default: {
                // The argument order differs from the field order: rating first, then size,
                // density, modifier, count, locale, Composer and flags.
                RatingComposables.RatingLabel(this.$smile_start, this.$button, this.$button_tenths, this.$this_with, this.$state, this.$rating, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$smile_end | 1));
                break;
            }
            case 0: {
                RatingComposables.RatingLabel(this.$smile_start, this.$button, this.$button_tenths, this.$this_with, this.$state, this.$rating, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$smile_end | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
