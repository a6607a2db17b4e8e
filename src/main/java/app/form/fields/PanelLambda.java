/*
 * Re-invokes one of two text-field composables with the arguments captured at construction, as a
 * Function2 that takes a Composer and ignores its second argument. The first constructor stores an
 * M1.B_2 value and sets branch 0, which calls TextFieldComponents.valueTextField. The second
 * stores a String and sets branch 1, which calls stringValueTextField. Before each call the three
 * stored change-bit words pass through updateChangedFlags, and the first word gets its low bit set
 * first.
 */
package app.form.fields;

import u0.b0_2;
import u0.c0_2;

/**
 * Both constructors fill every field, and invoke only reads them, so one instance can be called
 * repeatedly with the same captured arguments.
 */
public final class PanelLambda implements kotlin.jvm.functions.Function2 {
    // 0: the value is an M1.B_2, 1: the value is a String
    public final int $branch;
    /**
     * Typed Object because it carries an M1.B_2 in branch 0 and a String in branch 1; invoke casts
     * it to match $branch, so a mismatch fails with ClassCastException.
     */
    public final Object $leadingValue;
    public final kotlin.jvm.functions.Function1 $onLeadingValueChange;
    public final boolean $leadingEnabled;
    public final boolean $leadingReadOnly;
    public final boolean $singleLine;
    /**
     * In branch 1 this String, not $leadingValue, is the first argument to stringValueTextField.
     */
    public final String $leadingTitle;
    public final String $trailingTitle;
    public final String $leadingDescription;
    public final TextFieldCharacterCounter $trailingValue;
    public final kotlin.jvm.functions.Function3 $leadingValueContent;
    public final kotlin.jvm.functions.Function3 $trailingValueContent;
    public final ErrorLevel $labelSource;
    public final String $trailingValueText;
    public final M1.M_2 $colorsAll;
    public final c0_2 $typographyAll;
    public final b0_2 $shapeAll;
    public final boolean $singleCount;
    public final int $validColor;
    public final int $label;
    public final androidx.compose.ui.Modifier $modifier;
    public final j0.j_2 $leadingInteractionSource;
    /**
     * These three ints are change-bit words that go, after updateChangedFlags, to the callee as
     * its last three arguments, in this order; $leadingIconAction gets bit 1 ORed in before
     * conversion.
     */
    public final int $leadingIconAction;
    public final int $updateTextState;
    public final int $$dirty;

    /**
     * The parameter order here matches the valueTextField argument list used in branch 0, with the
     * three change words appended last.
     */
    public PanelLambda(final M1.B_2 $leadingValue, final kotlin.jvm.functions.Function1 $onLeadingValueChange, final boolean $leadingEnabled, final boolean $leadingReadOnly, final boolean $singleLine, final String $leadingTitle, final String $trailingTitle, final String $leadingDescription, final TextFieldCharacterCounter $trailingValue, final kotlin.jvm.functions.Function3 $leadingValueContent, final kotlin.jvm.functions.Function3 $trailingValueContent, final ErrorLevel $labelSource, final String $trailingValueText, final M1.M_2 $colorsAll, final c0_2 $typographyAll, final b0_2 $shapeAll,
                       final boolean $singleCount, final int $validColor, final int $label, final androidx.compose.ui.Modifier $modifier, final j0.j_2 $leadingInteractionSource, final int $leadingIconAction, final int $updateTextState, final int $$dirty) {
        this.$branch = 0;
        this.$leadingValue = $leadingValue;
        this.$onLeadingValueChange = $onLeadingValueChange;
        this.$leadingEnabled = $leadingEnabled;
        this.$leadingReadOnly = $leadingReadOnly;
        this.$singleLine = $singleLine;
        this.$leadingTitle = $leadingTitle;
        this.$trailingTitle = $trailingTitle;
        this.$leadingDescription = $leadingDescription;
        this.$trailingValue = $trailingValue;
        this.$leadingValueContent = $leadingValueContent;
        this.$trailingValueContent = $trailingValueContent;
        this.$labelSource = $labelSource;
        this.$trailingValueText = $trailingValueText;
        this.$colorsAll = $colorsAll;
        this.$typographyAll = $typographyAll;
        this.$shapeAll = $shapeAll;
        this.$singleCount = $singleCount;
        this.$validColor = $validColor;
        this.$label = $label;
        this.$modifier = $modifier;
        this.$leadingInteractionSource = $leadingInteractionSource;
        this.$leadingIconAction = $leadingIconAction;
        this.$updateTextState = $updateTextState;
        this.$$dirty = $$dirty;
    }

    @Override
    public final Object invoke(final Object event, final Object event2) {
        switch (this.$branch) {
            case 0: {
                final M1.B_2 value = (M1.B_2) this.$leadingValue;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) event;
                // Example: a stored $leadingIconAction of 6 becomes 7 before updateChangedFlags,
                // so the lowest bit is always set in the first word passed on; this code does not
                // alter the other two words before conversion.
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$leadingIconAction | 1);
                final int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$updateTextState);
                final int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty);
                // The composer is passed straight through, and event2 is never read, so the
                // caller's change bits for this invocation do not affect the call.
                TextFieldComponents.valueTextField(value, this.$onLeadingValueChange, this.$leadingEnabled, this.$leadingReadOnly, this.$singleLine, this.$leadingTitle, this.$trailingTitle, this.$leadingDescription, this.$trailingValue, this.$leadingValueContent, this.$trailingValueContent, this.$labelSource, this.$trailingValueText, this.$colorsAll, this.$typographyAll, this.$shapeAll, this.$singleCount, this.$validColor, this.$label, this.$modifier, this.$leadingInteractionSource, composer, changed, changed1, changed2);
                break;
            }
            default: {
                final String value = (String) this.$leadingValue;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) event;
                final int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$leadingIconAction | 1);
                final int changed1 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$updateTextState);
                final int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.$$dirty);
                // stringValueTextField gets $leadingTitle first and this String thirteenth, where
                // branch 0 passes $trailingValueText. $trailingTitle and $leadingDescription move
                // one place earlier, $trailingValueText moves to eighth, and the rest keep branch
                // 0's order.
                TextFieldComponents.stringValueTextField(this.$leadingTitle, this.$onLeadingValueChange, this.$leadingEnabled, this.$leadingReadOnly, this.$singleLine, this.$trailingTitle, this.$leadingDescription, this.$trailingValueText, this.$trailingValue, this.$leadingValueContent, this.$trailingValueContent, this.$labelSource, value, this.$colorsAll, this.$typographyAll, this.$shapeAll, this.$singleCount, this.$validColor, this.$label, this.$modifier, this.$leadingInteractionSource, composer, changed, changed1, changed2);
                break;
            }
        }
        // Both branches end here and return Unit; nothing from the callee is returned.
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Sets branch 1. The first parameter goes to $leadingTitle and the thirteenth, a String, to
     * $leadingValue, so the order follows stringValueTextField's argument list rather than the
     * first constructor's.
     */
    public PanelLambda(final String $leadingTitle, final kotlin.jvm.functions.Function1 $onLeadingValueChange, final boolean $leadingEnabled, final boolean $leadingReadOnly, final boolean $singleLine, final String $trailingTitle, final String $leadingDescription, final String $trailingValueText, final TextFieldCharacterCounter $trailingValue, final kotlin.jvm.functions.Function3 $leadingValueContent, final kotlin.jvm.functions.Function3 $trailingValueContent, final ErrorLevel $labelSource, final String $leadingValue, final M1.M_2 $colorsAll, final c0_2 $typographyAll, final b0_2 $shapeAll,
                       final boolean $singleCount, final int $validColor, final int $label, final androidx.compose.ui.Modifier $modifier, final j0.j_2 $leadingInteractionSource, final int $leadingIconAction, final int $updateTextState, final int $$dirty) {
        this.$branch = 1;
        this.$leadingTitle = $leadingTitle;
        this.$onLeadingValueChange = $onLeadingValueChange;
        this.$leadingEnabled = $leadingEnabled;
        this.$leadingReadOnly = $leadingReadOnly;
        this.$singleLine = $singleLine;
        this.$trailingTitle = $trailingTitle;
        this.$leadingDescription = $leadingDescription;
        this.$trailingValueText = $trailingValueText;
        this.$trailingValue = $trailingValue;
        this.$leadingValueContent = $leadingValueContent;
        this.$trailingValueContent = $trailingValueContent;
        this.$labelSource = $labelSource;
        this.$leadingValue = $leadingValue;
        this.$colorsAll = $colorsAll;
        this.$typographyAll = $typographyAll;
        this.$shapeAll = $shapeAll;
        this.$singleCount = $singleCount;
        this.$validColor = $validColor;
        this.$label = $label;
        this.$modifier = $modifier;
        this.$leadingInteractionSource = $leadingInteractionSource;
        this.$leadingIconAction = $leadingIconAction;
        this.$updateTextState = $updateTextState;
        this.$$dirty = $$dirty;
    }
}
