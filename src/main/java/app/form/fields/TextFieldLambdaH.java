/*
 * Replays InputFields.LabeledTextField with a captured argument list whenever it is invoked with a
 * composer. The value is an M1.B_2 rather than a String, and the recomputed flag words are the
 * only values that change between invokes.
 */
package app.form.fields;

import u0.b0_2;
import u0.c0_2;

public final class TextFieldLambdaH implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Typed M1.B_2, unlike the String value of the FilledTextField replay; it is passed on as is.
     */
    public final M1.B_2 value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    /**
     * Both icon slots are three-argument functions, forwarded without being called here.
     */
    public final kotlin.jvm.functions.Function3 leadingIcon;
    public final kotlin.jvm.functions.Function3 trailingIcon;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    public final c0_2 contentPadding;
    public final b0_2 colors;
    public final j0.j_2 interactionSource;
    /**
     * Gets bit 0 set, then goes through updateChangedFlags, on every invoke.
     */
    public final int changedFlags;
    /**
     * Passed through updateChangedFlags only.
     */
    public final int changedFlags2;
    /**
     * Given to LabeledTextField unchanged.
     */
    public final int defaults;

    /**
     * Parameter order, not field order, is what invoke reproduces; modifier is the third argument
     * in both.
     */
    public TextFieldLambdaH(M1.B_2 value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String label, String placeholder, String supportingText, kotlin.jvm.functions.Function3 leadingIcon, kotlin.jvm.functions.Function3 trailingIcon, ErrorLevel status, String prefix, M1.M_2 arrangement, c0_2 contentPadding, b0_2 colors, j0.j_2 interactionSource, int changedFlags, int changedFlags2, int defaults) {
    
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.isError = isError;
    this.label = label;
    this.placeholder = placeholder;
    this.supportingText = supportingText;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.status = status;
    this.prefix = prefix;
    this.arrangement = arrangement;
    this.contentPadding = contentPadding;
    this.colors = colors;
    this.interactionSource = interactionSource;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaults = defaults;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // Computed on each invoke from the stored word; the caller's changedArg plays no part.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // The composer is inserted after interactionSource, followed by both flag words and
      // defaults.
      InputFields.LabeledTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.isError, this.label, this.placeholder, this.supportingText, this.leadingIcon, this.trailingIcon, this.status, this.prefix, this.arrangement, this.contentPadding, this.colors, this.interactionSource, composer, updatedFlags, updatedFlags2, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
