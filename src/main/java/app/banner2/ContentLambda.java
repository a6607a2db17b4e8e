/*
 * Restart lambda for ButtonComponents.BaseButton: it keeps that call's arguments and, when invoked
 * with a composer, calls BaseButton again with them.
 */
package app.banner2;

import app.buttons.ButtonComponents;

public final class ContentLambda implements kotlin.jvm.functions.Function2 {
    public final boolean $enabled;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final androidx.compose.ui.Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;
    public final j0.j_2 $interactionSource;
    public final kotlin.jvm.functions.Function2 $content;
    /**
     * Holds the ButtonStyle passed as BaseButton's second argument, while textStyle holds the
     * ComposableLambda passed as its seventh.
     */
    public final ButtonStyle $state;
    public final androidx.compose.runtime.internal.ComposableLambda $textStyle;

    public ContentLambda(androidx.compose.ui.Modifier modifier, ButtonStyle state, boolean enabled, j0.j_2 interactionSource,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.internal.ComposableLambda textStyle, int changed, int changed1) {
        this.$modifier = modifier;
        this.$state = state;
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$onClick = onClick;
        this.$content = content;
        this.$textStyle = textStyle;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object $composer, Object obj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
        ((Integer) obj).intValue();
        // Only the first mask gets its low bit set and passes through updateChangedFlags; the
        // second mask is passed to BaseButton exactly as stored, and there is no defaults mask.
        int _changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        ButtonComponents.BaseButton(this.$modifier, this.$state, this.$enabled, this.$interactionSource, this.$onClick, this.$content, this.$textStyle, composer, _changed, this.$$changed1);
        return kotlin.Unit.INSTANCE;
    }
}
