/*
 * Restart lambda for ButtonComposables.styled: it keeps that call's ten values and three masks,
 * and invoke repeats the call with a new composer.
 */
package app.banner2;

public final class StyledLambda implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final ButtonStyle state;
    public final ChipShape shape;
    /**
     * Selected and enabled are separate flags; both are passed back unchanged, in styled's
     * argument order.
     */
    public final boolean selected;
    public final j0.j_2 interactionSource;
    public final kotlin.jvm.functions.Function2 leading;
    public final kotlin.jvm.functions.Function2 trailing;
    public final kotlin.jvm.functions.Function3 content;
    public final int $$changed;
    public final int $$changed1;
    /**
     * The defaults mask is passed to styled as stored, without going through updateChangedFlags.
     */
    public final int $$default;

    public StyledLambda(boolean enabled, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, ButtonStyle state, ChipShape shape,
            boolean selected, j0.j_2 interactionSource, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing, kotlin.jvm.functions.Function3 content,
            int changed, int changed1, int defaults) {
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.state = state;
        this.shape = shape;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.leading = leading;
        this.trailing = trailing;
        this.content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Integer) obj).intValue();
        // Unlike the defaults mask, both changed masks go through updateChangedFlags, and the
        // first has its low bit set by ORing 1 before that.
        ButtonComposables.styled(this.enabled, this.onClick, this.modifier, this.state, this.shape, this.selected, this.interactionSource, this.leading, this.trailing, this.content, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return kotlin.Unit.INSTANCE;
    }
}
