package app.form.fields;

/**
 * Captures one ExposedDropdown call; it takes a single flag word, unlike the other field lambdas.
 */
public final class TextFieldLambdaGTwo implements he0.n_2 {
    public final String value;
    public final boolean expanded;
    public final he0.k_2 onValueChange;
    public final he0.a_2 onExpand;
    public final Y0.r_2 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final he0.o_2 trailingIcon;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    public final X1.B_2 textFieldState;
    public final j0.j_2 interactionSource;
    public final T0.e_2 menuContent;
    public final int changedFlags;
    public final int defaults;

    public TextFieldLambdaGTwo(String value, boolean expanded, he0.k_2 onValueChange, he0.a_2 onExpand, Y0.r_2 modifier, boolean enabled, boolean readOnly, String label, String placeholder, String supportingText, he0.o_2 trailingIcon, ErrorLevel status, String prefix, M1.M_2 arrangement, X1.B_2 textFieldState, j0.j_2 interactionSource, T0.e_2 menuContent, int changedFlags, int defaults) {
    
    this.value = value;
    this.expanded = expanded;
    this.onValueChange = onValueChange;
    this.onExpand = onExpand;
    this.modifier = modifier;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.label = label;
    this.placeholder = placeholder;
    this.supportingText = supportingText;
    this.trailingIcon = trailingIcon;
    this.status = status;
    this.prefix = prefix;
    this.arrangement = arrangement;
    this.textFieldState = textFieldState;
    this.interactionSource = interactionSource;
    this.menuContent = menuContent;
    this.changedFlags = changedFlags;
    this.defaults = defaults;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      L0.l composer = (L0.l) composerArg;
      // Bit 0 is set so the replayed dropdown is never skipped.
      int updatedFlags = L0.w_2.z(this.changedFlags | 1);
      // No second flag word is passed, matching the single word this call takes.
      InputFields.ExposedDropdown(this.value, this.expanded, this.onValueChange, this.onExpand, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.supportingText, this.trailingIcon, this.status, this.prefix, this.arrangement, this.textFieldState, this.interactionSource, this.menuContent, composer, updatedFlags, this.defaults);
      return Qd0.A_2.a;
   }
}
