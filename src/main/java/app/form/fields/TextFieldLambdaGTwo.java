/*
 * Keeps the arguments of one InputFields.ExposedDropdown call and repeats the call on invoke with
 * the given composer. It holds a single flags word, matching the one flags argument passed before
 * defaults.
 */
package app.form.fields;

public final class TextFieldLambdaGTwo implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final kotlin.jvm.functions.Function0 onExpand;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    public final kotlin.jvm.functions.Function3 trailingIcon;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    /**
     * Captured reference; the same object reaches every replayed call.
     */
    public final X1.B_2 textFieldState;
    public final j0.j_2 interactionSource;
    /**
     * Composable lambda passed through without being invoked here.
     */
    public final androidx.compose.runtime.internal.ComposableLambda menuContent;
    /**
     * Bit 0 is set and the result run through updateChangedFlags on each invoke.
     */
    public final int changedFlags;
    /**
     * Forwarded untouched after the flags.
     */
    public final int defaults;

    /**
     * Takes expanded second and onValueChange third, the reverse of TextFieldLambdaE; invoke must
     * keep this order for ExposedDropdown.
     */
    public TextFieldLambdaGTwo(String value, boolean expanded, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onExpand, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, String label, String placeholder, String supportingText, kotlin.jvm.functions.Function3 trailingIcon, ErrorLevel status, String prefix, M1.M_2 arrangement, X1.B_2 textFieldState, j0.j_2 interactionSource, androidx.compose.runtime.internal.ComposableLambda menuContent, int changedFlags, int defaults) {
    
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      // The composer goes between menuContent and the flags, the position ExposedDropdown receives
      // it in this call.
      InputFields.ExposedDropdown(this.value, this.expanded, this.onValueChange, this.onExpand, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.supportingText, this.trailingIcon, this.status, this.prefix, this.arrangement, this.textFieldState, this.interactionSource, this.menuContent, composer, updatedFlags, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
