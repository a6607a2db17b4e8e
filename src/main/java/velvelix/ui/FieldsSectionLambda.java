/*
 * Replays BundleComposables.BundleListingContent with ten captured arguments and the caller's
 * changed flags. The generic invoke casts its two arguments and calls the typed invoke, which
 * passes the fields in constructor order.
 */
package velvelix.ui;

import kotlin.Unit;

public final class FieldsSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final kotlin.jvm.functions.Function0 $footer;
    public final kotlin.jvm.functions.Function0 $header;
    public final boolean $loading;
    public final kotlin.jvm.functions.Function1 $onClick;
    public final kotlin.jvm.functions.Function2 $onLongClick;
    public final kotlin.jvm.functions.Function2 $onSelect;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final boolean $visible;
    public final kotlinx.collections.immutable.ImmutableList $resources;

    /**
     * Three parameters are booleans, two are Function2 and two are Function0. A swapped pair
     * therefore still compiles, so keep this order matching both the field assignments and the
     * call in the typed invoke.
     */
    public FieldsSectionLambda(kotlinx.collections.immutable.ImmutableList resources, boolean selected, boolean visible, boolean loading, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function2 onSelect, kotlin.jvm.functions.Function2 onLongClick, kotlin.jvm.functions.Function0 header, kotlin.jvm.functions.Function0 footer, androidx.compose.ui.Modifier modifier, int changed) {
        this.$resources = resources;
        this.$selected = selected;
        this.$visible = visible;
        this.$loading = loading;
        this.$onClick = onClick;
        this.$onSelect = onSelect;
        this.$onLongClick = onLongClick;
        this.$header = header;
        this.$footer = footer;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A composer that is not a Composer, or a changed that is not an Integer, throws
        // ClassCastException. A null changed throws NullPointerException on unboxing.
        invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Only bit 0 is forced on, so a stored changed of 2 reaches updateChangedFlags as 3.
        BundleComposables.BundleListingContent(this.$resources, this.$selected, this.$visible, this.$loading, this.$onClick, this.$onSelect, this.$onLongClick, this.$header, this.$footer, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
