/*
 * Restart lambda for ButtonComposables.chip: it stores that call's arguments and, on invoke, calls
 * chip again with them and the supplied composer.
 */
package app.banner2;

public final class ChipLambda implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Colors are kept as raw long values and passed back unchanged.
     */
    public final long backgroundColor;
    public final long contentColor;
    public final boolean enabled;
    public final j0.j_2 interactionSource;
    public final androidx.compose.ui.Modifier modifier;
    public final f0.r_2 shape;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    /**
     * Only one changed mask is kept, because chip takes a single mask and no defaults mask.
     */
    public final int $$changed;

    public ChipLambda(kotlin.jvm.functions.Function0 onClick, long backgroundColor, long contentColor, boolean enabled,
            j0.j_2 interactionSource, androidx.compose.ui.Modifier modifier, f0.r_2 shape, androidx.compose.runtime.internal.ComposableLambda content, int changed) {
        this.onClick = onClick;
        this.backgroundColor = backgroundColor;
        this.contentColor = contentColor;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        androidx.compose.runtime.Composer it = (androidx.compose.runtime.Composer) $composer;
        ((Integer) obj).intValue();
        // The stored mask is ORed with 1 before updateChangedFlags, which sets its low bit for the
        // repeated call.
        ButtonComposables.chip(this.onClick, this.backgroundColor, this.contentColor, this.enabled, this.interactionSource, this.modifier, this.shape, this.content, it, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
