package app.form.fields;

import u0.b0_2;
import u0.c0_2;

/**
 * Captures one SearchBar call, including the search callback, so it can be replayed with a new
 * composer.
 */
public final class TextFieldLambdaJ implements he0.n_2 {
    public final M1.B_2 value;
    public final he0.k_2 onValueChange;
    public final he0.a_2 onSearch;
    public final Y0.r_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final TextFieldCharacterCounter counter;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    public final c0_2 contentPadding;
    public final b0_2 colors;
    public final int minLines;
    public final int maxLines;
    public final j0.j_2 interactionSource;
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaults;

    public TextFieldLambdaJ(M1.B_2 value, he0.k_2 onValueChange, he0.a_2 onSearch, Y0.r_2 modifier, boolean enabled, boolean readOnly, String label, String placeholder, String supportingText, TextFieldCharacterCounter counter, ErrorLevel status, String prefix, M1.M_2 arrangement, c0_2 contentPadding, b0_2 colors, int minLines, int maxLines, j0.j_2 interactionSource, int changedFlags, int changedFlags2, int defaults) {
    
    this.value = value;
    this.onValueChange = onValueChange;
    this.onSearch = onSearch;
    this.modifier = modifier;
    this.enabled = enabled;
    this.readOnly = readOnly;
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
      // Bit 0 is set on the first flag word so the replay is not skipped.
      int updatedFlags = L0.w_2.z(this.changedFlags | 1);
      int updatedFlags2 = L0.w_2.z(this.changedFlags2);
      // The value is a text value object; other fields are forwarded in captured order.
      InputFields.SearchBar(this.value, this.onValueChange, this.onSearch, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.supportingText, this.counter, this.status, this.prefix, this.arrangement, this.contentPadding, this.colors, this.minLines, this.maxLines, this.interactionSource, composer, updatedFlags, updatedFlags2, this.defaults);
      return Qd0.A_2.a;
   }
}
