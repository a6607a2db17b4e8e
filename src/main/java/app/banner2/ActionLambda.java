/*
 * Keeps the arguments of one composable call so that invoke can repeat that call with a new
 * composer. The constructor used fixes variant: the first constructor stores the arguments of
 * ButtonComposables.actionChip and sets 0, and the second stores those of TextInputs.textInput and
 * sets 1. Several fields are typed Object because the two variants put different types into the
 * same slot. Invoke casts each slot back to the type its variant stored before calling.
 */
package app.banner2;

import app.input.TextInputs;

/**
 * Restart lambda shared by two composables; {@code variant} selects which one is invoked again.
 */
public final class ActionLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 like 1.
     */
    public final int variant;
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Holds the action callback in variant 0 and the onTextChange callback in variant 1.
     */
    public final Object action;
    public final String text;
    /**
     * In variant 1, style holds the label lambda, shape the hint lambda, trailing the options
     * value and content the padding value; invoke casts each back to the type its variant stored.
     */
    public final Object style;
    public final Object shape;
    public final boolean enabled;
    public final j0.j_2 interactionSource;
    /**
     * Holds the leading lambda in variant 0 and the icon lambda in variant 1.
     */
    public final kotlin.jvm.functions.Function2 leading;
    public final Object trailing;
    public final Object content;
    /**
     * These three masks are kept as given; on each invoke the two changed masks go through
     * updateChangedFlags, while the defaults mask is passed as stored.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ActionLambda(kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 action, String text, ButtonStyle style,
            ChipShape shape, boolean enabled, j0.j_2 interactionSource, kotlin.jvm.functions.Function2 leading, kotlin.jvm.functions.Function2 trailing,
            kotlin.jvm.functions.Function3 content, int changed, int changed1, int defaults) {
        variant = 0;
        this.onClick = onClick;
        this.modifier = modifier;
        this.action = action;
        this.text = text;
        this.style = style;
        this.shape = shape;
        this.enabled = enabled;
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
        // The casts must match the constructor that ran: reading a slot with the other variant's
        // type would throw ClassCastException.
        switch (variant) {
            case 0:
                {
                    kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) this.action;
                    ButtonStyle style = (ButtonStyle) this.style;
                    ChipShape shape = (ChipShape) this.shape;
                    kotlin.jvm.functions.Function2 trailing = (kotlin.jvm.functions.Function2) this.trailing;
                    kotlin.jvm.functions.Function3 content = (kotlin.jvm.functions.Function3) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    ((Integer) obj).intValue();
                    // ORing 1 sets the low bit of the first mask before Compose's
                    // updateChangedFlags processes it; the second mask goes through
                    // updateChangedFlags without that bit.
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1);
                    // Arguments go out in actionChip's order; onClick, modifier, text, enabled,
                    // interactionSource and leading come from typed fields, and the rest come from
                    // the casts above.
                    ButtonComposables.actionChip(this.onClick, modifier, action, text, style, shape, enabled,
                            interactionSource, this.leading, trailing, content, composer, changed, changed1,
                            $$default);
                    break;
                }
            default:
                {
                    kotlin.jvm.functions.Function1 onTextChange = (kotlin.jvm.functions.Function1) this.action;
                    androidx.compose.runtime.internal.ComposableLambda label = (androidx.compose.runtime.internal.ComposableLambda) this.style;
                    androidx.compose.runtime.internal.ComposableLambda hint = (androidx.compose.runtime.internal.ComposableLambda) this.shape;
                    androidx.compose.runtime.internal.ComposableLambda icon = (androidx.compose.runtime.internal.ComposableLambda) this.leading;
                    d1.u_2 options = (d1.u_2) this.trailing;
                    l0.v0_2 padding = (l0.v0_2) this.content;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) $composer;
                    ((Integer) obj).intValue();
                    int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                    int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags($$changed1);
                    // Text, onClick, modifier, interactionSource and enabled are read from fields
                    // both variants share, in the argument order textInput takes.
                    TextInputs.textInput(text, onTextChange, this.onClick, label, hint, icon, modifier, options,
                            interactionSource, padding, enabled, composer, changed, changed1, $$default);
                    break;
                }
        }
        // Both branches return Unit, because the repeated call produces no result to hand back.
        return kotlin.Unit.INSTANCE;
    }

    public ActionLambda(String text, kotlin.jvm.functions.Function1 onTextChange, kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.internal.ComposableLambda label, androidx.compose.runtime.internal.ComposableLambda hint,
            androidx.compose.runtime.internal.ComposableLambda icon, androidx.compose.ui.Modifier modifier, d1.u_2 options, j0.j_2 interactionSource, l0.v0_2 padding,
            boolean enabled, int changed, int changed1, int defaults) {
        // The second constructor fills the same slots with textInput's arguments; this slot
        // mapping is what invoke's default branch relies on when it casts.
        variant = 1;
        this.text = text;
        this.action = onTextChange;
        this.onClick = onClick;
        this.style = label;
        this.shape = hint;
        this.leading = icon;
        this.modifier = modifier;
        this.trailing = options;
        this.interactionSource = interactionSource;
        this.content = padding;
        this.enabled = enabled;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }
}
