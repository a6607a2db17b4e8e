/*
 * Wraps one of three row composables as a Function2 so it can be run again with a composer. The
 * constructor used fixes arity, and invoke dispatches on it. Each branch forwards the stored
 * value, description, modifier and callback together with change flags.
 */
package features.gardalio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui4.ComposeHelpers;
import helpers.StateContentHelper;

import app.ui.compose15.ManageDataComponents;

public final class HolidaysFieldLambda implements Function2 {

    /**
     * Set by the constructor rather than passed in: the first constructor sets 0, the second 2 and
     * the third 1.
     */
    public final int arity;
    public final Function0 callback;
    public final String description;
    public final int flags;
    public final Modifier modifier;
    public final String value;

    public HolidaysFieldLambda(String value, Modifier modifier, String description, Function0 callback, int defaultFlags, int flags) {
        this.arity = 0;
        this.value = value;
        this.modifier = modifier;
        this.description = description;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * This constructor differs from the third by parameter order and count, and that difference
     * alone decides which branch invoke takes.
     */
    public HolidaysFieldLambda(String value, int flags, String description, Function0 callback, Modifier modifier, int defaultFlags) {
        this.arity = 2;
        this.value = value;
        this.flags = flags;
        this.description = description;
        this.callback = callback;
        this.modifier = modifier;
    }

    public HolidaysFieldLambda(int flags, Modifier modifier, Function0 callback, String value, String description) {
        this.arity = 1;
        this.value = value;
        this.modifier = modifier;
        this.description = description;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.arity) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Branch 0 passes a fixed value from updateChangedFlags(49) and hands the stored
                // flags over as a separate argument.
                ManageDataComponents.actionRow(RecomposeScopeImplKt.updateChangedFlags(49), this.flags, composer, this.modifier, this.callback, this.value, this.description);
                break;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                // Branch 1 ORs 1 into the stored flags before updating them, setting the same low
                // bit that FinanceScreenLambda reads as forceFlag. For example, stored flags 6
                // become 7.
                ComposeHelpers.labeledAction(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer2, this.modifier, this.callback, this.value, this.description);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                // The default branch, reached for arity 2, mirrors branch 0 but uses the constant
                // 24577 and routes to StateContentHelper.stateRow.
                StateContentHelper.stateRow(this.flags, RecomposeScopeImplKt.updateChangedFlags(24577), composer3, this.modifier, this.callback, this.value, this.description);
                break;
        }
        return Unit.INSTANCE;
    }
}
