/*
 * Captures one TextFieldUtils.TextFieldCore call, with its value, inner field, slots, selection
 * colors and status, and repeats it whenever invoked with a composer. Only the single flags word
 * is recomputed; everything else is forwarded as stored.
 */
package app.form.fields;

public final class TextFieldLambdaMTwo implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function2 innerTextField;
    public final M1.M_2 arrangement;
    /**
     * Already a ComposableLambda, passed fourth to TextFieldCore without being called here.
     */
    public final androidx.compose.runtime.internal.ComposableLambda contentLambda;
    public final j0.j_2 interactionSource;
    public final SelectionColors selectionColors;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 placeholder;
    public final kotlin.jvm.functions.Function2 label;
    /**
     * Leading and trailing icons are three-argument functions, while placeholder, label and
     * supportingText take two.
     */
    public final kotlin.jvm.functions.Function3 leadingIcon;
    public final kotlin.jvm.functions.Function3 trailingIcon;
    /**
     * singleLine and readOnly are forwarded as is; no combination of them is checked here.
     */
    public final boolean singleLine;
    public final boolean readOnly;
    public final ErrorLevel status;
    public final kotlin.jvm.functions.Function2 supportingText;
    /**
     * Flags word of the captured call; invoke ORs in 1 before updateChangedFlags.
     */
    public final int changed;

    /**
     * Parameter order equals TextFieldCore's argument order in invoke, with the composer inserted
     * after supportingText.
     */
    public TextFieldLambdaMTwo(String value, kotlin.jvm.functions.Function2 innerTextField, M1.M_2 arrangement, androidx.compose.runtime.internal.ComposableLambda contentLambda, j0.j_2 interactionSource, SelectionColors selectionColors, boolean enabled, kotlin.jvm.functions.Function2 placeholder, kotlin.jvm.functions.Function2 label, kotlin.jvm.functions.Function3 leadingIcon, kotlin.jvm.functions.Function3 trailingIcon, boolean singleLine, boolean readOnly, ErrorLevel status, kotlin.jvm.functions.Function2 supportingText, int changed) {
    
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      // Returns Unit whatever TextFieldCore does, so callers get no result from the replay.
      TextFieldUtils.TextFieldCore(this.value, this.innerTextField, this.arrangement, this.contentLambda, this.interactionSource, this.selectionColors, this.enabled, this.placeholder, this.label, this.leadingIcon, this.trailingIcon, this.singleLine, this.readOnly, this.status, this.supportingText, composer, updatedFlags);
      return kotlin.Unit.INSTANCE;
   }
}
