/*
 * Holds the arguments of one InputFields.SearchBar call, with an M1.B_2 value, a search callback,
 * a counter and line limits, and replays it on each invoke with the supplied composer. Unlike the
 * PlainTextField replay, it carries no isError flag.
 */
package app.form.fields;

import u0.b0_2;
import u0.c0_2;

public final class TextFieldLambdaJ implements kotlin.jvm.functions.Function2 {
    public final M1.B_2 value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    /**
     * Function0 forwarded to SearchBar; it is not called here.
     */
    public final kotlin.jvm.functions.Function0 onSearch;
    public final androidx.compose.ui.Modifier modifier;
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
    /**
     * No ordering between minLines and maxLines is enforced here.
     */
    public final int minLines;
    public final int maxLines;
    public final j0.j_2 interactionSource;
    /**
     * ORed with 1 and passed through updateChangedFlags on every invoke.
     */
    public final int changedFlags;
    /**
     * Only updateChangedFlags is applied.
     */
    public final int changedFlags2;
    /**
     * Forwarded as is.
     */
    public final int defaults;

    /**
     * onSearch is third, before modifier, and readOnly is followed directly by label; invoke
     * passes the fields in this order.
     */
    public TextFieldLambdaJ(M1.B_2 value, kotlin.jvm.functions.Function1 onValueChange, kotlin.jvm.functions.Function0 onSearch, androidx.compose.ui.Modifier modifier, boolean enabled, boolean readOnly, String label, String placeholder, String supportingText, TextFieldCharacterCounter counter, ErrorLevel status, String prefix, M1.M_2 arrangement, c0_2 contentPadding, b0_2 colors, int minLines, int maxLines, j0.j_2 interactionSource, int changedFlags, int changedFlags2, int defaults) {
    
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
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
      int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
      int updatedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
      // The composer follows interactionSource; the call's result is dropped and Unit returned.
      InputFields.SearchBar(this.value, this.onValueChange, this.onSearch, this.modifier, this.enabled, this.readOnly, this.label, this.placeholder, this.supportingText, this.counter, this.status, this.prefix, this.arrangement, this.contentPadding, this.colors, this.minLines, this.maxLines, this.interactionSource, composer, updatedFlags, updatedFlags2, this.defaults);
      return kotlin.Unit.INSTANCE;
   }
}
