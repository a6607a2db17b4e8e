/*
 * Captures an InputFields.PlainTextField call, including a click callback, a character counter and
 * line limits, and repeats it whenever invoked with a composer. Values are forwarded exactly as
 * stored, and only the two flag words are recomputed per invoke.
 */
package app.form.fields;

import u0.b0_2;
import u0.c0_2;

public final class TextFieldLambdaI implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * A Function0, forwarded without being called here.
     */
    public final kotlin.jvm.functions.Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    /**
     * Counter object passed by reference; its numbers were fixed when it was built.
     */
    public final TextFieldCharacterCounter counter;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    public final c0_2 contentPadding;
    public final b0_2 colors;
    /**
     * Neither line limit is checked against the other here; a minLines above maxLines reaches
     * PlainTextField as given.
     */
    public final int minLines;
    public final int maxLines;
    public final j0.j_2 interactionSource;
    /**
     * Bit 0 is ORed in before updateChangedFlags on each invoke.
     */
    public final int changedFlags;
    /**
     * Run through updateChangedFlags only, without ORing in bit 0.
     */
    public final int changedFlags2;
    /**
     * Passed as the final argument, unchanged.
     */
    public final int defaults;

    /**
     * onClick sits third, between onValueChange and modifier; invoke relies on the same order when
     * calling PlainTextField.
     */
    public TextFieldLambdaI(String value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onClick, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String label, String placeholder, String supportingText, TextFieldCharacterCounter counter, ErrorLevel status, String prefix, M1.M_2 arrangement, c0_2 contentPadding, b0_2 colors, int minLines, int maxLines, j0.j_2 interactionSource, int changedFlags, int changedFlags2, int defaults) {
    
    this.value = value;
    this.onValueChange = onValueChange;
    this.onClick = onClick;
    this.modifier = modifier;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.isError = isError;
    this.label = label;
    this.placeholder = placeholder;
    this.supportingText = supportingText;
    this.counter = counter;
    this.status = status;
    this.prefix = prefix;
    this.arrangement = arrangement;
    this.contentPadding = contentPadding;
    this.colors = colors;
    this.minLines = minLines;
    this.maxLines = maxLines;
    this.interactionSource = interactionSource;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaults = defaults;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // minLines and maxLines go right after colors and before interactionSource, matching the
      // constructor.
      InputFields.PlainTextField(this.value, this.onValueChange, this.onClick, this.modifier, this.enabled, this.readOnly, this.isError, this.label, this.placeholder, this.supportingText, this.counter, this.status, this.prefix, this.arrangement, this.contentPadding, this.colors, this.minLines, this.maxLines, this.interactionSource, composer, updatedFlags, updatedFlags2, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
