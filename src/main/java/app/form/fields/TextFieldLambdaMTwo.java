package app.form.fields;

/**
 * Captures one TextFieldCore call for replay with a new composer.
 */
public final class TextFieldLambdaMTwo implements he0.n_2 {
    public final String value;
    public final he0.n_2 innerTextField;
    public final M1.M_2 arrangement;
    public final T0.e_2 contentLambda;
    public final j0.j_2 interactionSource;
    public final SelectionColors selectionColors;
    public final boolean enabled;
    public final he0.n_2 placeholder;
    public final he0.n_2 label;
    public final he0.o_2 leadingIcon;
    public final he0.o_2 trailingIcon;
    public final boolean singleLine;
    public final boolean readOnly;
    public final ErrorLevel status;
    public final he0.n_2 supportingText;
    public final int changed;

    public TextFieldLambdaMTwo(String value, he0.n_2 innerTextField, M1.M_2 arrangement, T0.e_2 contentLambda, j0.j_2 interactionSource, SelectionColors selectionColors, boolean enabled, he0.n_2 placeholder, he0.n_2 label, he0.o_2 leadingIcon, he0.o_2 trailingIcon, boolean singleLine, boolean readOnly, ErrorLevel status, he0.n_2 supportingText, int changed) {
    
    this.value = value;
    this.innerTextField = innerTextField;
    this.arrangement = arrangement;
    this.contentLambda = contentLambda;
    this.interactionSource = interactionSource;
    this.selectionColors = selectionColors;
    this.enabled = enabled;
    this.placeholder = placeholder;
    this.label = label;
    this.leadingIcon = leadingIcon;
    this.trailingIcon = trailingIcon;
    this.singleLine = singleLine;
    this.readOnly = readOnly;
    this.status = status;
    this.supportingText = supportingText;
    this.changed = changed;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      L0.l composer = (L0.l) composerArg;
      // Bit 0 is set so the replayed core is not skipped.
      int updatedFlags = L0.w_2.z(this.changed | 1);
      TextFieldUtils.TextFieldCore(this.value, this.innerTextField, this.arrangement, this.contentLambda, this.interactionSource, this.selectionColors, this.enabled, this.placeholder, this.label, this.leadingIcon, this.trailingIcon, this.singleLine, this.readOnly, this.status, this.supportingText, composer, updatedFlags);
      return Qd0.A_2.a;
   }
}
