/*
 * Captures every argument of one InputFields.DropdownTextField call, so that invoking it with a
 * composer repeats that call with identical values. Only the flag words are recomputed on each
 * invoke, and the second argument passed to invoke is not read.
 */
package app.form.fields;

import u0.b0_2;
import u0.c0_2;

public final class TextFieldLambdaE implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final kotlin.jvm.functions.Function0 onExpand;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String label;
    public final String placeholder;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    public final c0_2 contentPadding;
    public final b0_2 colors;
    public final X1.B_2 textFieldState;
    public final j0.j_2 interactionSource;
    public final androidx.compose.runtime.internal.ComposableLambda menuContent;
    /**
     * First flags word of the captured call; invoke sets bit 0 and runs it through
     * updateChangedFlags before passing it on.
     */
    public final int changedFlags;
    /**
     * Second flags word, run through updateChangedFlags without setting bit 0.
     */
    public final int changedFlags2;
    /**
     * Handed to DropdownTextField unchanged on every invoke.
     */
    public final int defaults;

    /**
     * Parameter order here matches the argument order of the DropdownTextField call in invoke;
     * adding or moving an argument means changing both.
     */
    public TextFieldLambdaE(String value, kotlin.jvm.functions.Function1 onValueChange, boolean expanded, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onExpand, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String label, String placeholder, ErrorLevel status, String prefix, M1.M_2 arrangement, c0_2 contentPadding, b0_2 colors, X1.B_2 textFieldState, j0.j_2 interactionSource, androidx.compose.runtime.internal.ComposableLambda menuContent, int changedFlags, int changedFlags2, int defaults) {
    
    this.value = value;
    this.onValueChange = onValueChange;
    this.expanded = expanded;
    this.onSelect = onSelect;
    this.onExpand = onExpand;
    this.modifier = modifier;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.isError = isError;
    this.label = label;
    this.placeholder = placeholder;
    this.status = status;
    this.prefix = prefix;
    this.arrangement = arrangement;
    this.contentPadding = contentPadding;
    this.colors = colors;
    this.textFieldState = textFieldState;
    this.interactionSource = interactionSource;
    this.menuContent = menuContent;
    this.changedFlags = changedFlags;
    this.changedFlags2 = changedFlags2;
    this.defaults = defaults;}

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      // ORing in 1 sets bit 0, the bit that ContentLambda and its siblings in this package pass to
      // U as forceFlag.
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // Every field is passed in constructor order, with the composer placed after menuContent;
      // the result is discarded and Unit returned.
      InputFields.DropdownTextField(this.value, this.onValueChange, this.expanded, this.onSelect, this.onExpand, this.modifier, this.enabled, this.readOnly, this.isError, this.label, this.placeholder, this.status, this.prefix, this.arrangement, this.contentPadding, this.colors, this.textFieldState, this.interactionSource, this.menuContent, composer, updatedFlags, updatedFlags2, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
