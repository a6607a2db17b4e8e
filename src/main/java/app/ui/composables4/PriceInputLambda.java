/*
 * Holds the arguments of one of three composable calls and, when invoked with a Composer, repeats
 * that call: state 0 calls PriceInput, state 1 PriceBreakdown and state 2
 * SharedComponents.ToggleButton. The two booleans, modifier and changedFlags are passed through in
 * every state, while price, labelText, hintText and errorText hold differently typed values per
 * state and are cast back in invoke.
 */
package app.ui.composables4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.savedsearch4.ButtonStyle;
import app.savedsearch4.DefaultAction;
import app.ui.compose15.SharedComponents;
import app.ui.support.PriceBreakdownUi;
import fr.ixvator.core.Price;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/* Restart lambda shared by three composables; state selects which one is called again. */
public final class PriceInputLambda implements Function2 {
    /**
     * Typed Comparable because it holds a String, a Price or a ButtonStyle depending on state.
     */
    public final Comparable price;
    public final Object labelText;
    /**
     * Typed Function so it can hold a Function0 in state 1 or a Function1 in states 0 and 2.
     */
    public final Function hintText;
    public final Object errorText;
    public final Modifier modifier;
    /**
     * The single changed mask; each branch ORs in 1 before updateChangedFlags, so 0 becomes 1
     * before adjustment.
     */
    public final int changedFlags;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    /**
     * Fixed by the constructor; invoke sends anything other than 0 and 1 to the ToggleButton
     * branch.
     */
    public final int state;

    /**
     * State 1 constructor for PriceBreakdown; the three Function0 callbacks fill labelText,
     * hintText and errorText in order.
     */
    public PriceInputLambda(Price price, boolean isEnabled, boolean isReadOnly, Function0<Unit> labelText, Function0<Unit> hintText, Function0<Unit> errorText, Modifier modifier, int changedFlags) {
        this.state = 1;
        this.price = price;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.labelText = labelText;
        this.hintText = hintText;
        this.errorText = errorText;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.state) {
            case 0:
                {
                    // Casts undo the state 0 constructor: price and labelText hold Strings,
                    // hintText and errorText hold Function1 callbacks.
                    String str = (String) this.price;
                    String str2 = (String) this.labelText;
                    Function1 function1 = (Function1) this.hintText;
                    Function1 function12 = (Function1) this.errorText;
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PriceInputKt.PriceInput(str, str2, isEnabled, this.isReadOnly, function1, function12, modifier, composer, updatedFlags);
                    break;
                }
            case 1:
                {
                    // Casts undo the state 1 constructor: price holds the Price and the three
                    // slots hold Function0 callbacks.
                    Price price = (Price) this.price;
                    Function0 function0 = (Function0) this.labelText;
                    Function0 function02 = (Function0) this.hintText;
                    Function0 function03 = (Function0) this.errorText;
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    PriceBreakdownUi.PriceBreakdown(price, isEnabled, this.isReadOnly, function0, function02, function03, modifier, composer, updatedFlags);
                    break;
                }
            default:
                {
                    // State 2 reads hintText as the Function1 over Boolean and the price and
                    // labelText slots as ButtonStyle and DefaultAction.
                    Function1 function1 = (Function1) this.hintText;
                    ButtonStyle buttonStyle = (ButtonStyle) this.price;
                    DefaultAction defaultAction = (DefaultAction) this.labelText;
                    j0.j_2 buttonInteractionSource = (j0.j_2) this.errorText;
                    Composer composer = (Composer) obj;
                    int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    // ToggleButton takes the booleans first and fourth, around the callback and
                    // modifier, unlike the other two calls.
                    SharedComponents.ToggleButton(isEnabled, function1, modifier, this.isReadOnly, buttonStyle, defaultAction, buttonInteractionSource, composer, updatedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * State 0 constructor for PriceInput; the two Function1 callbacks go to hintText and
     * errorText.
     */
    public PriceInputLambda(String str, String str2, boolean z, boolean z2, Function1<? super String, Unit> function1, Function1<? super String, Unit> function12, Modifier modifier, int i) {
        state = 0;
        this.price = str;
        this.labelText = str2;
        this.isEnabled = z;
        this.isReadOnly = z2;
        this.hintText = function1;
        this.errorText = function12;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    /**
     * State 2 constructor; modifier arrives third, and the style, default action and last object
     * fill price, labelText and errorText.
     */
    public PriceInputLambda(
            boolean z,
            Function1<? super Boolean, Unit> function1,
            Modifier modifier,
            boolean z2,
            ButtonStyle buttonStyle,
            DefaultAction defaultAction,
            j0.j_2 buttonInteractionSource,
            int i) {
        state = 2;
        this.isEnabled = z;
        this.hintText = function1;
        this.modifier = modifier;
        this.isReadOnly = z2;
        this.price = buttonStyle;
        this.labelText = defaultAction;
        this.errorText = buttonInteractionSource;
        this.changedFlags = i;
    }
}
