/*
 * Replays a call to BundleBottomBar.BottomBarBuyCta with seven captured values each time this
 * object is invoked with a composer. The generic two-argument invoke only casts and delegates to
 * the typed invoke, which makes the call.
 */
package velvelix.ui;

import kotlin.Unit;

public final class BririVexRecompose implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final boolean $loading;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function0 $onLongClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final String $title;

    /**
     * Each argument goes into the final field of the same name. The typed invoke passes them back
     * in this same order, so title, enabled, selected, onClick, onLongClick, loading and modifier
     * keep their positions in the BottomBarBuyCta call.
     */
    public BririVexRecompose(String title, boolean enabled, boolean selected, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, boolean loading, androidx.compose.ui.Modifier modifier, int changed) {
        this.$title = title;
        this.$enabled = enabled;
        this.$selected = selected;
        this.$onClick = onClick;
        this.$onLongClick = onLongClick;
        this.$loading = loading;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the generic two-argument call into the typed overload and returns the shared
        // unit value Unit.INSTANCE.
        invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        BundleBottomBar.BottomBarBuyCta(this.$title, this.$enabled, this.$selected, this.$onClick, this.$onLongClick, this.$loading, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572865));
    }
}
