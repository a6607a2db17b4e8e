/*
 * Restarts one of six text field composables for a TextFieldState. The constructor keeps the
 * state, an action callback and a modifier, and invoke hands them with the Composer to the
 * renderer chosen by kind.
 */
package app.flow.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import fr.ixvator.libraries.realestatelongerform.model.FieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes one of the text field composables, chosen by kind.
public final class TextFieldComposableLambda implements Function2 {

    /**
     * Values 0 to 4 select specific renderers; any other value uses SecondaryTextFieldContent.
     */
    public final int kind;
    public final FieldState.TextFieldState state;
    public final kotlin.jvm.functions.Function1 action;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Fields are assigned as given; kind alone decides which renderer receives them.
     */
    public TextFieldComposableLambda(FieldState.TextFieldState state,
                                     kotlin.jvm.functions.Function1 action,
                                     androidx.compose.ui.Modifier modifier,
                                     int changed,
                                     int kind) {
        this.kind = kind;
        this.state = state;
        this.action = action;
        this.modifier = modifier;
    }

    /**
     * Reads only the first argument, as a Composer, and returns Unit.INSTANCE after the chosen
     * call.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        final Composer c = (Composer) p1;

        switch (kind) {
            case 0:
                // The flags come from the constant 0x181 rather than a stored bitmask, so every
                // restart passes the same value.
                TextFieldKt.TextFieldContent(state, action, modifier, c, RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 1:
                TextFieldComposables.textField(state, action, modifier, c, RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 2:
                TextFieldSection.render(state, action, modifier, c, RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 3:
                TextFieldSectionWithSwitch.render(state, action, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            case 4:
                TextFieldSectionWithCounter.render(state, action, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
            // Reached by kind 5 and by any out-of-range kind, for instance 6 or -1.
            default:
                SecondaryTextFieldKt.SecondaryTextFieldContent(state, action, modifier, c,
                        RecomposeScopeImplKt.updateChangedFlags(0x181));
                break;
        }
        return Unit.INSTANCE;
    }
}
