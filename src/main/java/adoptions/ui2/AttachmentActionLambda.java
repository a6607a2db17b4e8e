/*
 * Restart callback that calls ShimmerPlaceholders again with the captured item value, modifier and
 * enabled flag.
 */
package adoptions.ui2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class AttachmentActionLambda implements Function2 {
    public final int $$dirty;
    public final boolean $enabled;
    public final long $item;
    public final Modifier $shape;

    public AttachmentActionLambda(long item, Modifier shape, boolean enabled, int dirty) {
        this.$item = item;
        this.$shape = shape;
        this.$enabled = enabled;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        final Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).getClass();
        // The captured dirty mask, with bit 0 set, goes through updateChangedFlags. The flags
        // argument passed in is not used beyond its cast.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1);
        AdOptionsDescriptionKt.ShimmerPlaceholders(this.$item, this.$shape, this.$enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
