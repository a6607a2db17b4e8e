/*
 * A two-argument callback that redraws ReviewCarouselComposables.renderRatingStars with the width,
 * padding, modifier and change flags captured at construction. The first argument is cast to
 * Composer and the second is ignored. The case 0 and default branches make the same call, so the
 * opcode value does not change what is drawn, and Unit is returned either way.
 */
package app.ui.layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ui.compose15.ReviewCarouselComposables;

import kotlin.jvm.functions.Function2;

public final class BoxWidgetContent implements Function2 {
    public final int $opcode;
    public final float $width;
    public final Modifier $_binding_this$0;
    public final float $padding;
    public final int $smile_end;

    public BoxWidgetContent(float width, Modifier modifier, float padding, int changed, int opcode) {
        this.$opcode = opcode;
        this.$width = width;
        this.$_binding_this$0 = modifier;
        this.$padding = padding;
        this.$smile_end = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.$opcode) {
            default: {
                // The captured flags get bit 0 set and pass through updateChangedFlags before the
                // call.
                ReviewCarouselComposables.renderRatingStars(this.$width, this.$padding, RecomposeScopeImplKt.updateChangedFlags(this.$smile_end | 1), (Composer)p0, this.$_binding_this$0);
                return Unit.INSTANCE;
            }
            case 0: {
                ReviewCarouselComposables.renderRatingStars(this.$width, this.$padding, RecomposeScopeImplKt.updateChangedFlags(this.$smile_end | 1), (Composer)p0, this.$_binding_this$0);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
