/*
 * A Compose callback that redraws RentalProfileComposables.ProfileDetails with the rating, title,
 * optional review count, locale and modifier captured at construction. The first argument is cast
 * to Composer and the second is unused. Opcode 0 and every other opcode make the identical call
 * and return Unit.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.compose15.RentalProfileComposables;

import kotlin.jvm.functions.Function2;

import java.util.Locale;

public final class TitleWidgetContent implements Function2 {
    public final int $opcode;
    public final Integer $plurals;
    public final Locale $title;
    public final Modifier $viewModel;
    public final float $width;
    public final int $yaw_radians;
    public final String $yaw_start;

    public TitleWidgetContent(float rating, String title, Integer reviewsCount, Locale locale, Modifier modifier, int changed, int opcode) {
        this.$opcode = opcode;
        // The rating is held in the field named $width, and the change flags are held in
        // $yaw_radians.
        this.$width = rating;
        this.$yaw_start = title;
        this.$plurals = reviewsCount;
        this.$title = locale;
        this.$viewModel = modifier;
        this.$yaw_radians = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$opcode) {
            default: {
                // The flags get bit 0 set and then pass through updateChangedFlags before the
                // call.
                RentalProfileComposables.ProfileDetails(this.$width, this.$yaw_start, this.$plurals, this.$title, this.$viewModel, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$yaw_radians | 1));
                break;
            }
            case 0: {
                RentalProfileComposables.ProfileDetails(this.$width, this.$yaw_start, this.$plurals, this.$title, this.$viewModel, (Composer)p0, RecomposeScopeImplKt.updateChangedFlags(this.$yaw_radians | 1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
