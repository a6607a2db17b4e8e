/*
 * Replays one of three composables from a single class whose fields are shared and retyped for
 * each call. Each constructor fixes kind: 0 for FiscalFormComponents.VelneTorField, 1 for
 * HomeDeliveryFormScreens.HomeDeliveryFormContent, 2 for ButtonsKt.ButtonContent. invoke casts
 * payload, metadata, content, onCancel and options back to the types its branch expects, so the
 * stored objects must match the constructor that set kind. Every branch passes the captured
 * changed value, with its lowest bit set, through updateChangedFlags and returns Unit.
 */
package app.ui.compose4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.snackbar.BadgeStyle;
import app.snackbar.ButtonsKt;
import app.snackbar.SemanticColor;
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor;
import androidx.compose.runtime.internal.ComposableLambda;
import core.Function;
import kotlin.Unit;
import design.ButtonState;
import fr.ixvator.core.Price;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.homedelivery.HomeDeliveryFormScreens;
import kotlinx.collections.immutable.ImmutableList;

public final class ConfirmationLambda implements Function2 {

    public final int kind;
    /**
     * Per kind: a CountryVelneTor (0), the second String (1), or a SemanticColor (2).
     */
    public final Object payload;
    /**
     * Per kind: an ImmutableList (0), a ButtonState (1), or a BadgeStyle (2).
     */
    public final Object metadata;
    /**
     * Per kind: a Function2 (0), a Price (1), or a ButtonState (2).
     */
    public final Object content;
    /**
     * Per kind: a second Function2 (0), another String (1), or a Function0 (2).
     */
    public final Object onCancel;
    /**
     * Per kind: a Function1 (0 and 1) or a ComposableLambda (2).
     */
    public final Function options;
    public final String label;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    /**
     * onConfirm keeps its Function0 type in every kind and is passed without a cast.
     */
    public final Function0 onConfirm;
    public final Modifier modifier;
    /**
     * Raw flags from the caller; invoke ORs in 1 before calling updateChangedFlags.
     */
    public final int changed;

    /**
     * Sets kind 2; the second Function0 goes to onCancel and the composable lambda to options, and
     * both are cast back in the default branch.
     */
    public ConfirmationLambda(SemanticColor semanticColor, BadgeStyle badgeStyle, boolean isEnabled, boolean isReadOnly, Modifier modifier, ButtonState buttonState, String label, Function0 onConfirm, Function0 function02, ComposableLambda composableLambda, int changed) {
        this.kind = 2;
        this.payload = semanticColor;
        this.metadata = badgeStyle;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.modifier = modifier;
        this.content = buttonState;
        this.label = label;
        this.onConfirm = onConfirm;
        this.onCancel = function02;
        this.options = composableLambda;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                CountryVelneTor countryVelneTor = (CountryVelneTor) this.payload;
                ImmutableList immutableList = (ImmutableList) this.metadata;
                Function2 function2 = (Function2) this.content;
                Function2 function22 = (Function2) this.onCancel;
                Function1 function1 = (Function1) this.options;
                Function0 function0 = this.onConfirm;
                int i = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // label, isEnabled and isReadOnly lead the call, followed by the retyped shared
                // fields, onConfirm, the modifier, the Composer and the flags.
                FiscalFormComponents.VelneTorField(this.label, this.isEnabled, this.isReadOnly, countryVelneTor, immutableList, function2, function22, function1, function0, this.modifier, composer, i);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str = (String) this.payload;
                ButtonState buttonState = (ButtonState) this.metadata;
                Price price = (Price) this.content;
                String str2 = (String) this.onCancel;
                Function1 function12 = (Function1) this.options;
                Function0 function02 = this.onConfirm;
                int i2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // isEnabled comes before label here, and isReadOnly sits between the third String
                // and the Function1, matching the order of the kind 1 constructor.
                HomeDeliveryFormScreens.HomeDeliveryFormContent(this.isEnabled, this.label, str, buttonState, price, str2, this.isReadOnly, function12, function02, this.modifier, composer2, i2);
                break;
            // Any kind other than 0 or 1 lands here; only the kind 2 constructor produces such a
            // value.
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                SemanticColor semanticColor = (SemanticColor) this.payload;
                BadgeStyle badgeStyle = (BadgeStyle) this.metadata;
                ButtonState buttonState2 = (ButtonState) this.content;
                Function0 function03 = (Function0) this.onCancel;
                ComposableLambda composableLambda = (ComposableLambda) this.options;
                int i3 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Passes the fields in the kind 2 constructor's order, with onConfirm placed
                // before the onCancel Function0.
                ButtonsKt.ButtonContent(semanticColor, badgeStyle, this.isEnabled, this.isReadOnly, this.modifier, buttonState2, this.label, this.onConfirm, function03, composableLambda, composer3, i3);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 0; parameters go into the shared fields by position, not by name.
     */
    public ConfirmationLambda(String label, boolean isEnabled, boolean isReadOnly, CountryVelneTor countryVelneTor, ImmutableList immutableList, Function2 function2, Function2 function22, Function1 function1, Function0 onConfirm, Modifier modifier, int changed) {
        this.kind = 0;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.payload = countryVelneTor;
        this.metadata = immutableList;
        this.content = function2;
        this.onCancel = function22;
        this.options = function1;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Sets kind 1; the two Strings go to payload and onCancel, the Price to content, and the
     * ButtonState to metadata.
     */
    public ConfirmationLambda(boolean isEnabled, String label, String str2, ButtonState buttonState, Price price, String str3, boolean isReadOnly, Function1 function1, Function0 onConfirm, Modifier modifier, int changed) {
        this.kind = 1;
        this.isEnabled = isEnabled;
        this.label = label;
        this.payload = str2;
        this.metadata = buttonState;
        this.content = price;
        this.onCancel = str3;
        this.isReadOnly = isReadOnly;
        this.options = function1;
        this.onConfirm = onConfirm;
        this.modifier = modifier;
        this.changed = changed;
    }
}
