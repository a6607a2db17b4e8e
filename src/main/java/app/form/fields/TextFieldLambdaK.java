/*
 * Captures the slots and settings of one TextFieldUtils.DecorationBox call and repeats it when
 * invoked with a composer. Most captured values are composable slots passed through uncalled, and
 * a single flags word, with bit 0 set, is recomputed each time.
 */
package app.form.fields;

public final class TextFieldLambdaK implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function2 innerTextField;
    /**
     * Unlike the other slots, placeholder is a three-argument function.
     */
    public final kotlin.jvm.functions.Function3 placeholder;
    public final kotlin.jvm.functions.Function2 leadingIcon;
    public final kotlin.jvm.functions.Function2 trailingIcon;
    public final kotlin.jvm.functions.Function2 label;
    public final boolean enabled;
    /**
     * A float passed straight to DecorationBox; no range is checked here.
     */
    public final float alpha;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    /**
     * Already a ComposableLambda, while suffix and the other slots are plain Function2 values.
     */
    public final androidx.compose.runtime.internal.ComposableLambda supportingText;
    public final kotlin.jvm.functions.Function2 suffix;
    public final l0.x0_2 textLayoutInfo;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The only flags word; DecorationBox takes no defaults argument in this call.
     */
    public final int changedFlags;

    /**
     * The constructor order is the DecorationBox argument order; modifier comes last, just before
     * the composer.
     */
    public TextFieldLambdaK(kotlin.jvm.functions.Function2 innerTextField, kotlin.jvm.functions.Function3 placeholder, kotlin.jvm.functions.Function2 leadingIcon, kotlin.jvm.functions.Function2 trailingIcon, kotlin.jvm.functions.Function2 label, boolean enabled, float alpha, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.runtime.internal.ComposableLambda supportingText, kotlin.jvm.functions.Function2 suffix, l0.x0_2 textLayoutInfo, androidx.compose.ui.Modifier modifier, int changedFlags) {
    
    this.innerTextField = innerTextField;
    this.placeholder = placeholder;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.label = label;
    this.enabled = enabled;
    this.alpha = alpha;
    this.onTextLayout = onTextLayout;
    this.supportingText = supportingText;
    this.suffix = suffix;
    this.textLayoutInfo = textLayoutInfo;
    this.modifier = modifier;
    this.changedFlags = changedFlags;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Bit 0 is set before updateChangedFlags; changedArg is not consulted.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      TextFieldUtils.DecorationBox(this.innerTextField, this.placeholder, this.leadingIcon, this.trailingIcon, this.label, this.enabled, this.alpha, this.onTextLayout, this.supportingText, this.suffix, this.textLayoutInfo, this.modifier, composer, updatedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
