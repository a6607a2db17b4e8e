/*
 * Stores the full argument list of an InputFields.FilledTextField call, including a
 * TextFieldCharacterCounter, and replays that call whenever it is invoked with a composer. Flags
 * are recomputed per invoke, and everything else is passed exactly as captured.
 */
package app.form.fields;

import u0.b0_2;
import u0.c0_2;

public final class TextFieldLambdaG implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.ui.Modifier modifier;
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean isError;
    public final String label;
    public final String placeholder;
    public final String supportingText;
    /**
     * Passed through by reference; its count and maxCharacter were fixed when it was built.
     */
    public final TextFieldCharacterCounter counter;
    public final kotlin.jvm.functions.Function3 leadingIcon;
    public final kotlin.jvm.functions.Function3 trailingIcon;
    public final ErrorLevel status;
    public final String prefix;
    public final M1.M_2 arrangement;
    public final c0_2 contentPadding;
    public final b0_2 colors;
    public final j0.j_2 interactionSource;
    /**
     * Bit 0 is ORed in before updateChangedFlags on each invoke, so every replayed call passes a
     * word with that bit set as input.
     */
    public final int changedFlags;
    /**
     * Only updateChangedFlags is applied to this word.
     */
    public final int changedFlags2;
    /**
     * Forwarded unchanged as the last argument.
     */
    public final int defaults;

    /**
     * Here modifier comes third as a parameter though it is declared first as a field; invoke
     * follows the parameter order, which is the order FilledTextField takes.
     */
    public TextFieldLambdaG(String value, kotlin.jvm.functions.Function1 onValueChange, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, boolean isError, String label, String placeholder, String supportingText, TextFieldCharacterCounter counter, kotlin.jvm.functions.Function3 leadingIcon, kotlin.jvm.functions.Function3 trailingIcon, ErrorLevel status, String prefix, M1.M_2 arrangement, c0_2 contentPadding, b0_2 colors, j0.j_2 interactionSource, int changedFlags, int changedFlags2, int defaults) {
    
    this.value = value;
    this.onValueChange = onValueChange;
    this.modifier = modifier;
    this.enabled = enabled;
    this.readOnly = readOnly;
    this.isError = isError;
    this.label = label;
    this.placeholder = placeholder;
    this.supportingText = supportingText;
    this.counter = counter;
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
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // A null counter, icon or string field reaches FilledTextField as null; nothing here
      // substitutes a default.
      InputFields.FilledTextField(this.value, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.isError, this.label, this.placeholder, this.supportingText, this.counter, this.leadingIcon, this.trailingIcon, this.status, this.prefix, this.arrangement, this.contentPadding, this.colors, this.interactionSource, composer, updatedFlags, updatedFlags2, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
