package app.form.fields;

/**
 * Captures one DecorationBox call so the decoration can be replayed with a new composer.
 */
public final class TextFieldLambdaK implements he0.n_2 {
    public final he0.n_2 innerTextField;
    public final he0.o_2 placeholder;
    public final he0.n_2 leadingIcon;
    public final he0.n_2 trailingIcon;
    public final he0.n_2 label;
    public final boolean enabled;
    public final float alpha;
    public final he0.k_2 onTextLayout;
    public final T0.e_2 supportingText;
    public final he0.n_2 suffix;
    public final l0.x0_2 textLayoutInfo;
    public final Y0.r_2 modifier;
    public final int changedFlags;

    public TextFieldLambdaK(he0.n_2 innerTextField, he0.o_2 placeholder, he0.n_2 leadingIcon, he0.n_2 trailingIcon, he0.n_2 label, boolean enabled, float alpha, he0.k_2 onTextLayout, T0.e_2 supportingText, he0.n_2 suffix, l0.x0_2 textLayoutInfo, Y0.r_2 modifier, int changedFlags) {
    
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
      L0.l composer = (L0.l) composerArg;
      // Setting bit 0 forces the replay even when arguments look unchanged.
      int updatedFlags = L0.w_2.z(this.changedFlags | 1);
      TextFieldUtils.DecorationBox(this.innerTextField, this.placeholder, this.leadingIcon, this.trailingIcon, this.label, this.enabled, this.alpha, this.onTextLayout, this.supportingText, this.suffix, this.textLayoutInfo, this.modifier, composer, updatedFlags);
      return Qd0.A_2.a;
   }
}
