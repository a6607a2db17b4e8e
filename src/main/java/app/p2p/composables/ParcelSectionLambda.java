/*
 * Stores the seven inputs of showActionCard and, when Compose invokes it, calls that composable
 * with them and the fixed mask 196609 passed through updateChangedFlags, returning Unit. It draws
 * the same card as kind 0 of ParcelContentLambda, but from caller-given title and subtitle strings
 * and a Modifier rather than fields of a Success state and null.
 */
package app.p2p.composables;

public final class ParcelSectionLambda implements kotlin.jvm.functions.Function2 {
    public final java.lang.String title;
    public final java.lang.String subtitle;
    public final kotlin.jvm.functions.Function1 start;
    public final kotlin.jvm.functions.Function1 end;
    public final kotlin.jvm.functions.Function0 theme;
    public final float size;
    public final androidx.compose.ui.Modifier modifier;

    public ParcelSectionLambda(java.lang.String title, java.lang.String subtitle, kotlin.jvm.functions.Function1 start, kotlin.jvm.functions.Function1 end, kotlin.jvm.functions.Function0 theme, float size, androidx.compose.ui.Modifier modifier, int defaultsMask) {
        this.title = title;
        this.subtitle = subtitle;
        this.start = start;
        this.end = end;
        this.theme = theme;
        this.size = size;
        this.modifier = modifier;
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object composerObj, java.lang.Object changedObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObj;
        ((java.lang.Integer) changedObj).getClass();
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(196609);
        app.p2p.composables.LabelessParcelComposables.showActionCard(title, subtitle, this.start, end, theme, size, modifier, composer, updatedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
