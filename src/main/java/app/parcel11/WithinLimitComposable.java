/*
 * Composable callback that renders a WithinLimit consumption item with the stored limit and
 * modifier. Kind 0 calls WithinLimitExpandable, and any other kind calls WithinLimitProgress. Both
 * pass the stored flags, with bit 0 forced on and run through updateChangedFlags, as the changed
 * mask for the recomposed call.
 */
package app.parcel11;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi;
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUiKt;

import kotlin.jvm.functions.Function2;

public final class WithinLimitComposable implements Function2 {
    public final int kind;
    public final ConsumptionsFeatureUi.WithinLimit limit;
    public final Modifier modifier;
    public final int flags;

    public WithinLimitComposable(ConsumptionsFeatureUi.WithinLimit limit, Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // For example, stored flags 6 become 7 before updateChangedFlags; the OR keeps any
                // bits that were already set.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConsumptionsFeatureUiKt.WithinLimitExpandable(this.limit, this.modifier, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                // Same mask derivation as case 0, so the two renderers get identical change
                // information.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                ConsumptionsFeatureUiKt.WithinLimitProgress(this.limit, this.modifier, composer, updatedFlags);
                return Unit.INSTANCE;
        }
    }
}
