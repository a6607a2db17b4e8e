/*
 * Composable adapter that renders B2C financing legals from captured parameters and a modifier.
 * Mode 0 calls ShowLegalsContent, and any other mode calls ShowLegalsPreview. invoke takes the
 * composer and a boxed flags value, and both branches forward the captured changed flags with bit
 * 0 set.
 */
package adview.financing;

import runtime.ComposerHandle;
import runtime.RuntimeHelpers;

import modifiers.ModifierChain;

import legals.FinancingLegalsComposables;

import core.UnitResult;

import functions.Action2;

import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.legals.B2cFinancingLegalsParametersUI;

public final class B2cFinancingLegalsContent implements Action2 {
    public final int $changed;
    public final ModifierChain modifier;
    public final B2cFinancingLegalsParametersUI parameters;
    public final int mode;

    public B2cFinancingLegalsContent(B2cFinancingLegalsParametersUI b2cFinancingLegalsParametersUI, ModifierChain modifier, int changed, int mode) {
        this.mode = mode;
        this.parameters = b2cFinancingLegalsParametersUI;
        this.modifier = modifier;
        this.$changed = changed;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        final int mode = this.mode;
        final ComposerHandle composer = (ComposerHandle) obj;
        ((Integer) obj2).getClass();
        switch (mode) {
            case 0: {
                // ORing in 1 sets the low bit before conversion. For example, a captured changed
                // value of 6 becomes 7.
                final int flags = RuntimeHelpers.updateChangedFlags(this.$changed | 1);
                final B2cFinancingLegalsParametersUI parameters = this.parameters;
                FinancingLegalsComposables.ShowLegalsContent(parameters, this.modifier, composer, flags);
                break;
            }
            // Any mode other than 0, not just 1, renders the preview.
            default: {
                final int flags2 = RuntimeHelpers.updateChangedFlags(this.$changed | 1);
                final B2cFinancingLegalsParametersUI parameters2 = this.parameters;
                FinancingLegalsComposables.ShowLegalsPreview(parameters2, this.modifier, composer, flags2);
                break;
            }
        }
        return UnitResult.INSTANCE;
    }
}
