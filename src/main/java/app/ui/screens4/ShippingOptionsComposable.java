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

/**
 * Restart lambda for ShippingFormFields; recomposition calls it again with the arguments it
 * captured.
 */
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

    public ShippingOptionsComposable(boolean z, ShippingOptionsUiModel shippingOptionsUiModel, DepositBase depositBase, Function2 function2, Function1 function1, Function2 function22,
            Function1 function12, Function0 function0, Function1 function13, Function0 function02, Function0 function03, ShippingCriterion shippingCriterion,
            boolean z2, int i, int i2) {
        this.$isEnabled = z;
        this.$options = shippingOptionsUiModel;
        this.$stepState = depositBase;
        this.$onContent = function2;
        this.$onSelect = function1;
        this.$onSlot = function22;
        this.$onToggle = function12;
        this.$onClick = function0;
        this.$onDismiss = function13;
        this.$onChange = function02;
        this.$onReset = function03;
        this.$uiState = shippingCriterion;
        this.$isLoading = z2;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in 1 forces the restarted call to execute; the masks are converted for the new
        // invocation.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed1);
        // Arguments must stay in the order of ShippingFormFields's parameters.
        ShippingScreenKt.ShippingFormFields(this.$isEnabled, this.$options, this.$stepState, this.$onContent, this.$onSelect, this.$onSlot, this.$onToggle, this.$onClick, this.$onDismiss, this.$onChange, this.$onReset, this.$uiState, this.$isLoading, composer, iUpdateChangedFlags, iUpdateChangedFlags2);
        return Unit.INSTANCE;
    }
}
