/*
 * Restart lambda for ButtonComposables.toggleChip: it keeps that call's arguments and, when
 * invoked with a composer, calls toggleChip again with them.
 */
package app.banner2;

public final class ToggleLambda implements kotlin.jvm.functions.Function2 {
    public final boolean selected;
    /**
     * Colors are stored as raw long values and passed back as they are.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final f0.r_2 shape;
    public final j0.j_2 interactionSource;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * toggleChip takes one changed mask and no defaults mask, so only this one is stored.
     */
    public final int $$changed;

    public ToggleLambda(boolean selected, long backgroundColor, long contentColor, kotlin.jvm.functions.Function0 onClick,
            androidx.compose.ui.Modifier modifier, boolean enabled, f0.r_2 shape, j0.j_2 interactionSource, androidx.compose.runtime.internal.ComposableLambda content,
            int changed) {
        this.selected = selected;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.interactionSource = interactionSource;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) $composer;
        ((Integer) obj).intValue();
        // The mask is ORed with 1 before updateChangedFlags, so the repeated call gets the low bit
        // set; selected goes first, matching toggleChip's argument order.
        ButtonComposables.toggleChip(this.selected, this.backgroundColor, this.contentColor, this.onClick, this.modifier, this.enabled, this.shape, this.interactionSource, this.content, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
