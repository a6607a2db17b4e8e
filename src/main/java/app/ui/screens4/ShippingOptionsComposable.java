/*
 * Replays a call to ShippingScreenKt.ShippingFormFields with the thirteen values captured at
 * construction. invoke receives the Composer and an Integer that it only unboxes, runs both stored
 * change masks through updateChangedFlags, forwards everything and returns Unit. Unlike the
 * delivery-option counterpart, it carries no default mask.
 */
package app.ui.screens4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.deposit.DepositBase;

import kotlin.Unit;

import fr.ixvator.features.obvenex.ui.pages.shipping.ShippingCriterion;
import fr.ixvator.features.obvenex.ui.pages.shipping.entities.ShippingOptionsUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ShippingOptionsComposable implements Function2 {
    public final boolean $isEnabled;
    public final ShippingOptionsUiModel $options;
    public final DepositBase $stepState;
    public final Function2 $onContent;
    public final Function1 $onSelect;
    public final Function2 $onSlot;
    public final Function1 $onToggle;
    public final Function0 $onClick;
    public final Function1 $onDismiss;
    public final Function0 $onChange;
    public final Function0 $onReset;
    public final ShippingCriterion $uiState;
    public final boolean $isLoading;
    public final int $$changed;
    public final int $$changed1;

    /**
     * The constructor stores shippingOptionsUiModel, depositBase and shippingCriterion as
     * $options, $stepState and $uiState; every other parameter keeps its own name with a $ prefix.
     */
    public ShippingOptionsComposable(boolean isEnabled, ShippingOptionsUiModel shippingOptionsUiModel, DepositBase depositBase, Function2 onContent, Function1 onSelect, Function2 onSlot,
            Function1 onToggle, Function0 onClick, Function1 onDismiss, Function0 onChange, Function0 onReset, ShippingCriterion shippingCriterion,
            boolean isLoading, int changed, int changed1) {
        this.$isEnabled = isEnabled;
        this.$options = shippingOptionsUiModel;
        this.$stepState = depositBase;
        this.$onContent = onContent;
        this.$onSelect = onSelect;
        this.$onSlot = onSlot;
        this.$onToggle = onToggle;
        this.$onClick = onClick;
        this.$onDismiss = onDismiss;
        this.$onChange = onChange;
        this.$onReset = onReset;
        this.$uiState = shippingCriterion;
        this.$isLoading = isLoading;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The unboxed Integer above is discarded, though a null there throws NullPointerException.
        // Only the stored masks matter, and 1 is ORed into the first so its lowest bit is set
        // before the update.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // The order mirrors ShippingFormFields' parameters: the captured values first, then the
        // Composer and the two updated masks.
        ShippingScreenKt.ShippingFormFields(this.$isEnabled, this.$options, this.$stepState, this.$onContent, this.$onSelect, this.$onSlot, this.$onToggle, this.$onClick, this.$onDismiss, this.$onChange, this.$onReset, this.$uiState, this.$isLoading, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
