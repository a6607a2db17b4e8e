/*
 * Composable lambda with two kinds, fixed by the constructor used. Kind 0 replays
 * CardFormStateFactory.Label with the stored click action, orientation, text, selection state and
 * interaction source. Kind 1 draws the label body itself: it builds a modifier from
 * Modifier.Companion and passes it to selection.b.b with the selected flag, interaction source,
 * current Indication and a remembered click callback. It then aligns the text by orientation and
 * renders an AnnotatedString with AnnotatedText, or any other CharSequence as plain Text.
 */
package ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.Indication;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import app.notificationpreferences.ui.TextComponent;
import app.ui.compose15.CardFormStateFactory;
import invokers.CallbackInvoker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int kind;
    public final Function0 onClick;
    public final Orientation orientation;
    public final CharSequence text;
    public final boolean selected;
    public final MutableInteractionSource interactionSource;

    public LabelLambda(Function0 onClick, Orientation orientation, CharSequence text, boolean selected, MutableInteractionSource interactionSource, int changed) {
        // Kind 0 constructor; invoke then calls Label with Modifier.Companion as the modifier, not
        // a stored one.
        this.kind = 0;
        this.onClick = onClick;
        this.orientation = orientation;
        this.text = text;
        this.selected = selected;
        this.interactionSource = interactionSource;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Flags come only from updateChangedFlags(1), so each replay passes the same
                    // value.
                    int iZ = RecomposeScopeImplKt.updateChangedFlags(1);
                    CardFormStateFactory.Label(this.onClick, this.orientation, Modifier.Companion, this.text, this.selected, this.interactionSource, composer, iZ);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) changedArg;
                    // As in other composable bodies, changed with low bits equal to 2 and bit 0
                    // clear lets shouldExecute skip; any other low bits force the body to run.
                    boolean shouldRun = (intValue & 3) != 2;
                    int force = intValue & 1;
                    ComposerImpl impl = (ComposerImpl) composer;
                    if (impl.shouldExecute(shouldRun, force)) {
                        Modifier labelModifier = androidx.compose.foundation.layout.a_2.h(androidx.compose.ui.layout.a_2.c(Modifier.Companion,
                                "Label"), 16, Float.NaN);
                        // Reads an Indication through impl.consume at this point of the
                        // composition, passing it on to the selection call below.
                        Indication indication = (Indication) impl.consume(androidx.compose.foundation.d_2.a);
                        Function0 onClick = this.onClick;
                        // The callback is rebuilt only when onClick changed or the slot is still
                        // empty; otherwise the remembered CallbackInvoker is reused, so the
                        // modifier gets the same lambda across recompositions.
                        boolean changed = impl.changed(onClick);
                        Object remembered = impl.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new CallbackInvoker(14, onClick);
                            impl.updateRememberedValue(remembered);
                        }
                        Function0 clickAction = (Function0) remembered;
                        Modifier selectableModifier = androidx.compose.foundation.selection.b.b(labelModifier, this.selected, this.interactionSource, indication, true, null, clickAction, 16);
                        Orientation horizontal = Orientation.Horizontal;
                        // textAlign is 3 for Horizontal and 5 for any other orientation, passed
                        // straight to the text composables.
                        int textAlign = this.orientation == horizontal ? 3 : 5;
                        CharSequence text = this.text;
                        // An AnnotatedString keeps its styling through AnnotatedText; any other
                        // CharSequence is converted with toString for plain Text.
                        if (text instanceof AnnotatedString) {
                            // Each branch has its own replace group key, so switching text type
                            // between compositions replaces the content instead of mixing their
                            // slots.
                            impl.startReplaceGroup(1646885845);
                            TextComponent.AnnotatedText((AnnotatedString) text, selectableModifier, 0L, 0L, 0L, textAlign, 0L, 0, false, 0, 0, null, null, null, impl, 0, 0,
                                    261628);
                            impl.endReplaceGroup();
                        } else {
                            impl.startReplaceGroup(1647036970);
                            TextComponent.Text(text.toString(), selectableModifier, 0L, 0L, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                                    null, impl, 0, 0, 130556);
                            impl.endReplaceGroup();
                        }
                    } else {
                        impl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public LabelLambda(boolean selected, MutableInteractionSource interactionSource, Function0 onClick, Orientation orientation, CharSequence text) {
        // Kind 1 constructor; its invoke reads the changed flags from the second invoke argument
        // rather than from a stored value.
        this.kind = 1;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.onClick = onClick;
        this.orientation = orientation;
        this.text = text;
    }
}
