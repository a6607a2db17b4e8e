/*
 * Composable adapter whose constructor sets the mode. In mode 0, invoke renders ConditionsSection
 * for an AdDetailViewModel. In mode 1, it renders SameAddressToggle with a toggle action. target
 * holds whichever object the mode needs and is cast back inside invoke, so the constructor and
 * branch must agree. Both branches compute their changed flags as updateChangedFlags(1) instead of
 * using the incoming integer.
 */
package adview.conditions;

import runtime.ComposerHandle;
import runtime.RuntimeHelpers;

import app.adview.container.AdDetailViewModel;

import core.UnitResult;

import functions.Action0;
import functions.Action2;

import billing.address.AddressFormKt;

public final class DualModeContent implements Action2 {
    public final boolean enabled;
    public final int mode;
    /**
     * Holds an AdDetailViewModel in mode 0 and an Action0 in mode 1. Any other pairing fails with
     * ClassCastException at invoke.
     */
    public final Object target;
    public final boolean visible;

    public DualModeContent(AdDetailViewModel viewModel, boolean enabled, boolean visible, int changedFlags) {
        mode = 0;
        this.target = viewModel;
        this.enabled = enabled;
        this.visible = visible;
    }

    public DualModeContent(boolean enabled, boolean visible, Action0 onToggle, int changedFlags) {
        mode = 1;
        this.enabled = enabled;
        this.visible = visible;
        this.target = onToggle;
    }

    @Override // functions.Action2
    public final Object invoke(Object obj, Object obj2) {
        UnitResult unit = UnitResult.INSTANCE;
        switch (this.mode) {
            case 0:
                AdDetailViewModel viewModel = (AdDetailViewModel) this.target;
                final ComposerHandle composer = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                final int changed = RuntimeHelpers.updateChangedFlags(1);
                ConditionsComposables.ConditionsSection(viewModel, this.enabled, this.visible, composer, changed);
                return unit;
            // Every mode other than 0 lands here, and only the second constructor sets such a mode
            // (1).
            default: {
                final Action0 function0 = (Action0) this.target;
                final ComposerHandle composer2 = (ComposerHandle) obj;
                ((Integer) obj2).getClass();
                final int $changed = RuntimeHelpers.updateChangedFlags(1);
                final boolean $enabled = this.enabled;
                final boolean $visible = this.visible;
                AddressFormKt.SameAddressToggle($enabled, $visible, function0, composer2, $changed);
                return unit;
            }
        }
    }
}
