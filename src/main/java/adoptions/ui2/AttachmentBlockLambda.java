/*
 * Restart callback for two price composables that take the same captured values. The two
 * constructors differ only in parameter order and in the $r8$classId they store: the one that
 * takes the Function3 before the boolean stores 0 and leads to ItemPriceRow, while the other
 * stores 1 and leads to ItemPriceCard. Both calls receive the dirty mask with bit 0 set, passed
 * through updateChangedFlags, together with the defaults mask.
 */
package adoptions.ui2;

import kotlin.Unit;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

public final class AttachmentBlockLambda implements Function2 {
    public final int $r8$classId;
    public final long $titleColor;
    public final boolean $enabled;
    public final String $price;
    public final Function3 $modifier;
    public final int $$default;
    public final int $$dirty;
    public final Modifier $shape;

    /**
     * Stores classId 0. Because the boolean and Function3 swap places between the two
     * constructors, swapping those arguments at a call site picks the other constructor and so the
     * other composable.
     */
    public AttachmentBlockLambda(Modifier shape, String price, long titleColor, Function3 modifier, boolean enabled, int dirty, int defaults) {
        this.$r8$classId = 0;
        this.$shape = shape;
        this.$price = price;
        this.$titleColor = titleColor;
        this.$modifier = modifier;
        this.$enabled = enabled;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    /**
     * Stores classId 1, selecting ItemPriceCard.
     */
    public AttachmentBlockLambda(Modifier shape, String price, long titleColor, boolean enabled, Function3 modifier, int dirty, int defaults) {
        this.$r8$classId = 1;
        this.$shape = shape;
        this.$price = price;
        this.$titleColor = titleColor;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object flagsArg) {
        // The constructor used decides which composable is called again.
        switch (this.$r8$classId) {
            case 0: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AdOptionsDescriptionKt.ItemPriceRow(RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$default, this.$titleColor, composer, this.$shape, this.$modifier, this.$price, this.$enabled);
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).getClass();
                AdOptionsDescriptionKt.ItemPriceCard(RecomposeScopeImplKt.updateChangedFlags(this.$$dirty | 1), this.$$default, this.$titleColor, composer, this.$shape, this.$modifier, this.$price, this.$enabled);
                return Unit.INSTANCE;
            }
        }
    }
}
