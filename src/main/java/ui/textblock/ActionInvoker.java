/*
 * Wraps one of two composable calls, along with a label and two flags, so it can be invoked as a
 * two-argument function with a Composer. kind chooses the call: 0 runs ComposableUtils.LabelRow,
 * and any other value runs SenderFormScreens.SectionHeader.
 */
package ui.textblock;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui4.ComposableUtils;

import kotlin.jvm.functions.Function2;

import p2p.oblarex.SenderFormScreens;

// Lambda wrapper for composable calls
public final class ActionInvoker implements Function2 {

    // Selects which composable invoke() renders
    public final int kind;


    /**
     * Fixes kind at 1, so invoke takes the default branch and renders SectionHeader.
     */
    public ActionInvoker(boolean selected, boolean enabled, String label, int kind) {
        this.kind=1;
        this.flagA = selected;
        this.flagB = enabled;
        this.label = label;
    }

    /**
     * Fixes kind at 0 for LabelRow. The boolean parameter named label goes to flagA, and the
     * String named selected becomes label.
     */
    public ActionInvoker(boolean label, String selected, boolean enabled, int kind) {
        this.kind=0;
        this.flagB = enabled;
        this.label = selected;
        this.flagA = label;
    }

    public final String label;

    public final boolean flagA;

    public final boolean flagB;


    @Override
public final Object invoke(Object composerArg, Object changedArg) {
        switch(this.kind){
            case 0:
                ComposableUtils.LabelRow(RecomposeScopeImplKt.updateChangedFlags(1), (Composer) composerArg, this.label, this.flagA, this.flagB);
                return Unit.INSTANCE;
            default:
                SenderFormScreens.SectionHeader(RecomposeScopeImplKt.updateChangedFlags(49), (Composer) composerArg, this.label, this.flagA, this.flagB);
                return Unit.INSTANCE;
        }
    }
}
