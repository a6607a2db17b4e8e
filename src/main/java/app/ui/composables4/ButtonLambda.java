/*
 * Replays one of five composables that share one parameter list: a label, a click callback, a
 * Function1 and a Modifier. The selector chooses the composable. invoke passes every branch the
 * same argument order, with the mask first and the label last.
 */
package app.ui.composables4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import adview.callbacks.ParcelComposablesKt;
import app.obvenex.compose.IsbnScanScreensKt;
import app.pickup.map2.RenbeLioComposablesKt;
import app.ui4.ScreenComposables2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ButtonLambda implements Function2 {
    // Picks which composable invoke() renders.
    public final int selector;
    public final String label;
    public final Function0 onClick;
    public final Function1 icon;
    public final Modifier modifier;
    public final int changed;

    /**
     * This is the only constructor that takes the selector from its caller, and the only way to
     * reach cases 1, 2 and 3. Any value outside 0 to 4 also ends in the default branch.
     */
    public ButtonLambda(String label, Function0 onClick, Function1 icon, Modifier modifier, int changed, int selector) {
        this.selector = selector;
        this.label = label;
        this.onClick = onClick;
        this.icon = icon;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Fixed selector 4, handled by the default branch, which calls TitledTextField.
     */
    public ButtonLambda(String label, Function1 icon, Modifier modifier, Function0 onClick, int changed) {
        this.selector = 4;
        this.label = label;
        this.icon = icon;
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
    }

    /**
     * Fixed selector 0, for MessageForm; it differs from the constructor above only in where
     * onClick and modifier sit.
     */
    public ButtonLambda(String label, Function1 icon, Function0 onClick, Modifier modifier, int changed) {
        this.selector = 0;
        this.label = label;
        this.icon = icon;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.selector;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int z;
        switch (i) {
            case 0:
                // Every branch ORs bit 0 into the stored mask, so a stored 0 becomes 1 and a
                // stored 5 stays 5.
                z = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContactFormKt.MessageForm(z, composer, modifier, onClick, icon, label);
                break;
            case 1:
                z = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ParcelComposablesKt.TransactionSheet(z, composer, modifier, onClick, icon, label);
                break;
            case 2:
                z = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IsbnScanScreensKt.IsbnTextField(z, composer, modifier, onClick, icon, label);
                break;
            case 3:
                z = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RenbeLioComposablesKt.AddressSearchField(z, composer, modifier, onClick, icon, label);
                break;
            // Selector 4, and any unmatched selector from the first constructor, arrive here.
            default:
                z = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenComposables2.TitledTextField(z, composer, modifier, onClick, icon, label);
                break;
        }
        return Unit.INSTANCE;
    }
}
