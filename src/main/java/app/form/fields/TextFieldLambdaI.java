package app.form.fields;

import u0.b0_2;
import u0.c0_2;

/**
 * Captures one PlainTextField call, including click handler and line limits, for replay with a new
 * composer.
 */
public final class TextFieldLambdaI implements he0.n_2 {
    public final String value;
    public final he0.k_2 onValueChange;
    public final he0.a_2 onClick;
    public final Y0.r_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final TextFieldCharacterCounter counter;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    public final c0_2 contentPadding;
    public final b0_2 colors;
    /**
     * Passed through unchanged; no check here that minLines does not exceed maxLines.
     */
    public final int minLines;
    public final int maxLines;
    public final j0.j_2 interactionSource;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaults;

    public TextFieldLambdaI(String value, he0.k_2 onValueChange, he0.a_2 onClick, Y0.r_2 modifier, boolean enabled, boolean readOnly, boolean isError, String label, String placeholder, String supportingText, TextFieldCharacterCounter counter, ErrorLevel status, String prefix, M1.M_2 arrangement, c0_2 contentPadding, b0_2 colors, int minLines, int maxLines, j0.j_2 interactionSource, int changedFlags, int changedFlags2, int defaults) {
    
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
      L0.l composer = (L0.l) composerArg;
      // Setting bit 0 forces the replayed call to run instead of skipping.
      int updatedFlags = L0.w_2.z(this.changedFlags | 1);
      // The second word is converted without the forced bit.
      int updatedFlags2 = L0.w_2.z(this.changedFlags2);
      InputFields.PlainTextField(this.value, this.onValueChange, this.onClick, this.modifier, this.enabled, this.readOnly, this.isError, this.label, this.placeholder, this.supportingText, this.counter, this.status, this.prefix, this.arrangement, this.contentPadding, this.colors, this.minLines, this.maxLines, this.interactionSource, composer, updatedFlags, updatedFlags2, this.defaults);
      return Qd0.A_2.a;
   }
}
