/*
 * Captures the arguments of one TextFieldStateAnimator.animateIndicator call and repeats it on the
 * stored animator when invoked with a composer.
 */
package app.form.fields;

public final class TextFieldLambdaM implements kotlin.jvm.functions.Function2 {
    public final TextFieldColorProvider colorProvider;
    public final TextFieldStateAnimator animator;
    public final FocusState focusState;
    public final long borderColor;
    public final long backgroundColor;
    public final boolean enabled;
    public final androidx.compose.runtime.internal.ComposableLambda indicator;

    /**
     * colorProvider comes fifth here but is passed fourth, after backgroundColor, in invoke; the
     * animator itself is the receiver, not an argument.
     */
    public TextFieldLambdaM(TextFieldStateAnimator animator, FocusState focusState, long borderColor, long backgroundColor, TextFieldColorProvider colorProvider, boolean enabled, androidx.compose.runtime.internal.ComposableLambda indicator, int changedFlags) {
    
    this.animator = animator;
    this.focusState = focusState;
    this.borderColor = borderColor;
    this.backgroundColor = backgroundColor;
    this.colorProvider = colorProvider;
    this.enabled = enabled;
    this.indicator = indicator;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // The flags come from a fixed constant rather than a stored field, so every invoke gives
      // updateChangedFlags the same input.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1769473);
      this.animator.animateIndicator(this.focusState, this.borderColor, this.backgroundColor, this.colorProvider, this.enabled, this.indicator, composer, updatedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
