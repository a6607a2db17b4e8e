/*
 * Packs the arguments of one of two composable row calls so the row can run again later as a
 * function of a Composer and a changed-flags value. One constructor fills the fields for the
 * checkable row and sets variant 0; the other fills them for the shipping option row and sets
 * variant 1. invoke switches on variant, casts each Object field back to the type its constructor
 * stored and passes everything on. Fields and variant must stay in step, or those casts throw
 * ClassCastException.
 */
package ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.lambdas.DownloadDeliveryNoteContinuation;
import app.ui4.ShippingComposablesKt;
import app.ui4.UiHelpers;
import j0.j_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ui.tooltip.ComposerScope;
import ui.tooltip.OrderDetailsStepActionSerializer;

public final class ToggleContentSpec implements Function2 {
    // 0 re-invokes the checkable row, any other value the text row
    public final int variant;
    /**
     * These six Object slots hold different types per variant: for 0, a Function1, the icons, a
     * ComposerScope, a DownloadDeliveryNoteContinuation, an OrderDetailsStepActionSerializer and a
     * j_2; for 1, four Strings, a Function2 and a Function0.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    /**
     * In the checkable row the flags are the first and sixth boolean arguments; in the shipping
     * row they are the fifth and sixth.
     */
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final Object fifthValue;
    public final Object sixthValue;
    public final Modifier modifier;
    /**
     * Flags captured at construction. invoke uses these rather than the value it is called with.
     */
    public final int changed;

    /**
     * function1 goes to firstValue and the icons to secondValue, the order invoke casts them back
     * in for CheckableRow.
     */
    public ToggleContentSpec(boolean firstFlag, Function1 function1, IconToggleButtonIcons iconToggleButtonIcons, Modifier modifier, ComposerScope composerScope, boolean secondFlag, DownloadDeliveryNoteContinuation downloadDeliveryNoteContinuation, OrderDetailsStepActionSerializer orderDetailsStepActionSerializer, j_2 interactionSource, int changed) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.firstValue = function1;
        this.secondValue = iconToggleButtonIcons;
        this.modifier = modifier;
        this.thirdValue = composerScope;
        this.secondFlag = secondFlag;
        this.fourthValue = downloadDeliveryNoteContinuation;
        this.fifthValue = orderDetailsStepActionSerializer;
        this.sixthValue = interactionSource;
        this.changed = changed;
    }

    /**
     * The four strings fill firstValue to fourthValue in order, content goes to fifthValue and
     * action to sixthValue.
     */
    public ToggleContentSpec(String firstText, String secondText, String thirdText, String fourthText, boolean firstFlag, boolean secondFlag, Function2 content, Function0 action, Modifier modifier, int changed) {
        this.variant = 1;
        this.firstValue = firstText;
        this.secondValue = secondText;
        this.thirdValue = thirdText;
        this.fourthValue = fourthText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.fifthValue = content;
        this.sixthValue = action;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * Returns Unit for every variant after one row call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Function1 function1 = (Function1) this.firstValue;
                IconToggleButtonIcons iconToggleButtonIcons = (IconToggleButtonIcons) this.secondValue;
                ComposerScope composerScope = (ComposerScope) this.thirdValue;
                DownloadDeliveryNoteContinuation downloadDeliveryNoteContinuation = (DownloadDeliveryNoteContinuation) this.fourthValue;
                OrderDetailsStepActionSerializer orderDetailsStepActionSerializer = (OrderDetailsStepActionSerializer) this.fifthValue;
                j_2 interactionSource = (j_2) this.sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 is set on the stored flags before updateChangedFlags, so a stored 6
                // becomes 7 while 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.CheckableRow(this.firstFlag, function1, iconToggleButtonIcons, this.modifier, composerScope, this.secondFlag, downloadDeliveryNoteContinuation, orderDetailsStepActionSerializer, interactionSource, composer, updateChangedFlags);
                break;
            }
            // Any variant other than 0 lands here, though the constructors only ever set 1.
            default: {
                String firstText = (String) this.firstValue;
                String secondText = (String) this.secondValue;
                String thirdText = (String) this.thirdValue;
                String fourthText = (String) this.fourthValue;
                Function2 content = (Function2) this.fifthValue;
                Function0 action = (Function0) this.sixthValue;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The same bit-0 step as in the checkable branch, so a stored 4 becomes 5.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ShippingComposablesKt.ShippingOptionRow(firstText, secondText, thirdText, fourthText, this.firstFlag, this.secondFlag, content, action, this.modifier, composer, updateChangedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
