/*
 * Builds the inner text-field content as a composable lambda for two kinds of field value, and
 * $branch picks which kind. The first constructor stores an M1.B_2 and sets branch 0; the second
 * stores a String and sets branch 1. invoke receives the Composer and the change bits. When
 * composerImpl.U returns true, it derives a modifier, a text style whose colour follows enabled, a
 * cursor brush from colors.cursorColor for the ErrorLevel, a remembered layout callback and a
 * TextFieldSlotContent decoration box, then hands them all to u0.l.a in branch 0 or u0.l.b in
 * branch 1.
 */
package app.form.fields;

import E0.F5_2;
import H1.S_2;
import app.lambdas.SharedLambda;
import f1.W_2;
import u0.b0_2;
import u0.c0_2;
import ui.theme.AppTypography;
import ui.theme.ThemeLocals;

/**
 * Implements Function2 so it can be called with a Composer and an Integer of change bits; both
 * arguments are cast without checks, so any other argument types fail with ClassCastException.
 */
public final class ContentLambda2 implements kotlin.jvm.functions.Function2 {
    // 0: the value is an M1.B_2, 1: the value is a String
    public final int $branch;
    public final androidx.compose.ui.Modifier $modifier;
    public final androidx.compose.ui.Modifier $leadingIconModifier;
    public final SelectionColors $containerColorsContent;
    public final boolean $enabled;
    public final ErrorLevel $sourceField$inline;
    /**
     * Declared as Object because it holds an M1.B_2 in branch 0 and a String in branch 1; invoke
     * casts it back according to $branch, so a value stored through the wrong constructor would
     * fail that cast.
     */
    public final Object $text$inline;
    public final kotlin.jvm.functions.Function1 $outerOnValueChange;
    public final boolean $leadingSwitchChecked;
    public final c0_2 $paddingValuesContent;
    public final b0_2 $shapesContent;
    public final boolean $readOnly;
    public final int $pageCount;
    public final int $charCount;
    public final M1.M_2 $rangeStart;
    public final j0.j_2 $listState;
    public final TextFieldCharacterCounter $outerHeadline;
    /**
     * In branch 1 this String, not $text$inline, is the value handed to u0.l.b; there $text$inline
     * goes only into the decoration box.
     */
    public final String $outerText;
    public final String $outerPlaceholder;
    public final kotlin.jvm.functions.Function3 $outerTextField;
    public final kotlin.jvm.functions.Function3 $outerAction;
    public final String $outerLabel;
    public final boolean $outerTrailingIcon;
    public final String $leadingText$inline;

    /**
     * Sets branch 0 and stores the M1.B_2 in $text$inline; in this branch $outerText is only
     * forwarded to TextFieldSlotContent.
     */
    public ContentLambda2(
            final androidx.compose.ui.Modifier $modifier,
            final androidx.compose.ui.Modifier $leadingIconModifier,
            final SelectionColors $containerColorsContent,
            final boolean $enabled,
            final ErrorLevel $sourceField$inline,
            final M1.B_2 $text$inline,
            final kotlin.jvm.functions.Function1 $outerOnValueChange,
            final boolean $leadingSwitchChecked,
            final c0_2 $paddingValuesContent,
            final b0_2 $shapesContent,
            final boolean $readOnly,
            final int $pageCount,
            final int $charCount,
            final M1.M_2 $rangeStart,
            final j0.j_2 $listState,
            final TextFieldCharacterCounter $outerHeadline,
            final String $outerText,
            final String $outerPlaceholder,
            final kotlin.jvm.functions.Function3 $outerTextField,
            final kotlin.jvm.functions.Function3 $outerAction,
            final String $outerLabel,
            final boolean $outerTrailingIcon,
            final String $leadingText$inline
    ) {
        this.$branch = 0;
        this.$modifier = $modifier;
        this.$leadingIconModifier = $leadingIconModifier;
        this.$containerColorsContent = $containerColorsContent;
        this.$enabled = $enabled;
        this.$sourceField$inline = $sourceField$inline;
        this.$text$inline = $text$inline;
        this.$outerOnValueChange = $outerOnValueChange;
        this.$leadingSwitchChecked = $leadingSwitchChecked;
        this.$paddingValuesContent = $paddingValuesContent;
        this.$shapesContent = $shapesContent;
        this.$readOnly = $readOnly;
        this.$pageCount = $pageCount;
        this.$charCount = $charCount;
        this.$rangeStart = $rangeStart;
        this.$listState = $listState;
        this.$outerHeadline = $outerHeadline;
        this.$outerText = $outerText;
        this.$outerPlaceholder = $outerPlaceholder;
        this.$outerTextField = $outerTextField;
        this.$outerAction = $outerAction;
        this.$outerLabel = $outerLabel;
        this.$outerTrailingIcon = $outerTrailingIcon;
        this.$leadingText$inline = $leadingText$inline;
    }

    @Override
    public final Object invoke(final Object event, final Object event2) {
        // Only 0 is matched explicitly; any other $branch value, and the second constructor sets
        // 1, takes the String path below.
        switch (this.$branch) {
            case 0: {
                final M1.B_2 value = (M1.B_2) this.$text$inline;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) event;
                // event2 is unboxed from Integer, so a null second argument throws
                // NullPointerException here.
                final int changed = (Integer) event2;
                // Worked values: changed 2 gives shouldRender false and forceFlag 0, changed 3
                // gives true and 1, and changed 0 gives true and 0. Both results go to U, and its
                // boolean decides between building the field and calling X.
                final boolean shouldRender = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    // $modifier and $leadingIconModifier go through n, then through e_2.a with
                    // F5_2.c and TextFieldComponents.minTouchSize, then through c_2.b with
                    // f1.u_2.f. Branch 1 builds the same chain but passes 48 where this branch
                    // passes F5_2.c.
                    final androidx.compose.ui.Modifier fieldModifier = com.fenlelia.spark.tools.modifiers.c_2.b(
                            androidx.compose.foundation.layout.e_2.a(this.$modifier.n(this.$leadingIconModifier),
                                    F5_2.c, TextFieldComponents.minTouchSize),
                            f1.u_2.f);
                    final S_2 baseStyle = ((AppTypography) composerImpl.k(ThemeLocals.localTypography)).textFieldStyle;
                    final Object textStyleCompanion = S_2.d;
                    final SelectionColors colors = this.$containerColorsContent;
                    final boolean enabled = this.$enabled;
                    // Example: with enabled false the target is colors.disabledTextColor, and with
                    // true it is colors.textColor; the chosen value is wrapped in f1.u_2 and
                    // passed to f_2.k with the composer, and the long read back through
                    // getValue().a is the colour the style uses.
                    final long targetTextColor = enabled ? colors.textColor : colors.disabledTextColor;
                    final long textColor = ((f1.u_2) androidx.compose.runtime.f_2.k(new f1.u_2(targetTextColor), composerImpl).getValue()).a;
                    // The S_2 passed to baseStyle.d carries textColor as its first argument and
                    // zeros or nulls elsewhere; the receiver is textFieldStyle from the typography
                    // local read just above.
                    final S_2 textStyle = baseStyle.d(new S_2(textColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214));
                    final ErrorLevel sourceField = this.$sourceField$inline;
                    // The cursor colour comes from colors.cursorColor with this field's
                    // ErrorLevel, so it can change with the error level, and it is wrapped in a
                    // W_2 for the cursorBrush argument.
                    final long cursorColor = ((f1.u_2) colors.cursorColor(sourceField, composerImpl).getValue()).a;
                    final W_2 cursorBrush = new W_2(cursorColor);
                    // Remembered text layout callback
                    Object rememberedLayoutCallback = composerImpl.P();
                    // androidx.compose.runtime.Composer.Companion.getEmpty() marks an empty slot: the callback is created once on first
                    // composition and stored with p0, so later recompositions reuse the same
                    // instance.
                    if (rememberedLayoutCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedLayoutCallback = new SharedLambda(17);
                        composerImpl.p0(rememberedLayoutCallback);
                    }
                    final kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) rememberedLayoutCallback;
                    // rememberComposableLambda keeps one ComposableLambda per key in the
                    // composition and gives it the new TextFieldSlotContent on each run, so the
                    // decoration box sees the current captured values while its lambda identity
                    // stays the same; the two branches use different keys.
                    final androidx.compose.runtime.internal.ComposableLambda decorationBox = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(2065140134, true, new TextFieldSlotContent(this.$outerHeadline, sourceField, this.$outerText, this.$outerPlaceholder, value,
                                    this.$rangeStart, this.$listState, colors, this.$leadingSwitchChecked, this.$outerTextField,
                                    this.$outerAction, this.$readOnly, enabled, this.$outerLabel, this.$outerTrailingIcon,
                                    this.$leadingText$inline), composerImpl, 54);
                    // u0.l.a receives the M1.B_2 value first with $outerOnValueChange second, then
                    // the modifier, flags and style derived above, the captured padding, shapes,
                    // counts, range and list state, and finally the remembered onTextLayout, the
                    // cursorBrush and the decorationBox.
                    u0.l.a(value, this.$outerOnValueChange, fieldModifier, enabled, this.$leadingSwitchChecked, textStyle,
                            this.$paddingValuesContent, this.$shapesContent, this.$readOnly, this.$pageCount, this.$charCount,
                            this.$rangeStart, onTextLayout, this.$listState, cursorBrush, decorationBox, composerImpl, 0, 196992, 0);
                } else {
                    // When U returns false no field is built in this call; only X runs, and the
                    // method still returns Unit.
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Repeats branch 0 with three differences: it casts $text$inline to String, passes 48
            // to e_2.a, and calls u0.l.b with $outerText as the field value.
            default: {
                // This String reaches only TextFieldSlotContent, as its last argument.
                final String text = (String) this.$text$inline;
                final androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) event;
                final int changed = (Integer) event2;
                final boolean shouldRender = (changed & 3) != 2;
                final int forceFlag = changed & 1;
                final L0.o_2 composerImpl = (L0.o_2) composer;
                if (composerImpl.U(forceFlag, shouldRender)) {
                    final androidx.compose.ui.Modifier fieldModifier = com.fenlelia.spark.tools.modifiers.c_2.b(
                            androidx.compose.foundation.layout.e_2.a(this.$modifier.n(this.$leadingIconModifier),
                                    48, TextFieldComponents.minTouchSize),
                            f1.u_2.f);
                    final S_2 baseStyle = ((AppTypography) composerImpl.k(ThemeLocals.localTypography)).textFieldStyle;
                    final Object textStyleCompanion = S_2.d;
                    final SelectionColors colors = this.$containerColorsContent;
                    final boolean enabled = this.$enabled;
                    final long targetTextColor = enabled ? colors.textColor : colors.disabledTextColor;
                    final long textColor = ((f1.u_2) androidx.compose.runtime.f_2.k(new f1.u_2(targetTextColor), composerImpl).getValue()).a;
                    final S_2 textStyle = baseStyle.d(new S_2(textColor, 0L, null, null, 0L, null, 0, 0L, null, 16777214));
                    final ErrorLevel sourceField = this.$sourceField$inline;
                    final long cursorColor = ((f1.u_2) colors.cursorColor(sourceField, composerImpl).getValue()).a;
                    final W_2 cursorBrush = new W_2(cursorColor);
                    // Remembered text layout callback
                    Object rememberedLayoutCallback = composerImpl.P();
                    if (rememberedLayoutCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        rememberedLayoutCallback = new SharedLambda(19);
                        composerImpl.p0(rememberedLayoutCallback);
                    }
                    final kotlin.jvm.functions.Function1 onTextLayout = (kotlin.jvm.functions.Function1) rememberedLayoutCallback;
                    // The TextFieldSlotContent arguments are ordered differently from branch 0:
                    // $outerPlaceholder, $outerLabel and $outerText follow sourceField,
                    // $leadingText$inline comes before $outerTrailingIcon, and text is appended
                    // last.
                    final androidx.compose.runtime.internal.ComposableLambda decorationBox = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1361367705, true, new TextFieldSlotContent(this.$outerHeadline, sourceField, this.$outerPlaceholder, this.$outerLabel,
                                    this.$outerText, this.$rangeStart, this.$listState, colors, this.$leadingSwitchChecked,
                                    this.$outerTextField, this.$outerAction, this.$readOnly, enabled, this.$leadingText$inline,
                                    this.$outerTrailingIcon, text), composerImpl, 54);
                    // The String from $outerText takes the first position, where branch 0 passes
                    // its M1.B_2; the remaining arguments match branch 0.
                    u0.l.b(this.$outerText, this.$outerOnValueChange, fieldModifier, enabled, this.$leadingSwitchChecked, textStyle,
                            this.$paddingValuesContent, this.$shapesContent, this.$readOnly, this.$pageCount, this.$charCount,
                            this.$rangeStart, onTextLayout, this.$listState, cursorBrush, decorationBox, composerImpl, 0, 196992, 0);
                } else {
                    composerImpl.X();
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Sets branch 1. The parameter order differs from the first constructor: $outerText is sixth,
     * $outerLabel precedes $outerTextField, and $text$inline is last, so callers must follow this
     * order by position.
     */
    public ContentLambda2(
            final androidx.compose.ui.Modifier $modifier,
            final androidx.compose.ui.Modifier $leadingIconModifier,
            final SelectionColors $containerColorsContent,
            final boolean $enabled,
            final ErrorLevel $sourceField$inline,
            final String $outerText,
            final kotlin.jvm.functions.Function1 $outerOnValueChange,
            final boolean $leadingSwitchChecked,
            final c0_2 $paddingValuesContent,
            final b0_2 $shapesContent,
            final boolean $readOnly,
            final int $pageCount,
            final int $charCount,
            final M1.M_2 $rangeStart,
            final j0.j_2 $listState,
            final TextFieldCharacterCounter $outerHeadline,
            final String $outerPlaceholder,
            final String $outerLabel,
            final kotlin.jvm.functions.Function3 $outerTextField,
            final kotlin.jvm.functions.Function3 $outerAction,
            final String $leadingText$inline,
            final boolean $outerTrailingIcon,
            final String $text$inline
    ) {
        this.$branch = 1;
        this.$modifier = $modifier;
        this.$leadingIconModifier = $leadingIconModifier;
        this.$containerColorsContent = $containerColorsContent;
        this.$enabled = $enabled;
        this.$sourceField$inline = $sourceField$inline;
        this.$outerText = $outerText;
        this.$outerOnValueChange = $outerOnValueChange;
        this.$leadingSwitchChecked = $leadingSwitchChecked;
        this.$paddingValuesContent = $paddingValuesContent;
        this.$shapesContent = $shapesContent;
        this.$readOnly = $readOnly;
        this.$pageCount = $pageCount;
        this.$charCount = $charCount;
        this.$rangeStart = $rangeStart;
        this.$listState = $listState;
        this.$outerHeadline = $outerHeadline;
        this.$outerPlaceholder = $outerPlaceholder;
        this.$outerLabel = $outerLabel;
        this.$outerTextField = $outerTextField;
        this.$outerAction = $outerAction;
        this.$leadingText$inline = $leadingText$inline;
        this.$outerTrailingIcon = $outerTrailingIcon;
        this.$text$inline = $text$inline;
    }
}
