/*
 * Replays BundleComposables.BundleItemDetails with a captured title, the selected and enabled
 * flags, a long duration, a click callback, a modifier and the caller's changed flags. The generic
 * invoke casts its arguments and delegates to the typed one.
 */
package velvelix.ui;

import kotlin.Unit;

public final class ContentSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int $$changed;
    public final long $durationMillis;
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final boolean $selected;
    public final String $title;

    public ContentSectionLambda(String title, boolean selected, boolean enabled, long durationMillis, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.$title = title;
        this.$selected = selected;
        this.$enabled = enabled;
        this.$durationMillis = durationMillis;
        this.$onClick = onClick;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int changed) {
        // Sets bit 0 of the stored flags before updateChangedFlags, so a stored 4 is passed on as
        // 5. $durationMillis stays a primitive long the whole way through.
        BundleComposables.BundleItemDetails(this.$title, this.$selected, this.$enabled, this.$durationMillis, this.$onClick, this.$modifier, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
    }
}
