/*
 * Restart lambda that re-runs one of two composables with the captured action list, click callback
 * and modifier. Variant 0 redraws MenuUtils.showMenuOptions, any other variant
 * CheckoutSummaryKt.stepActionList; both receive the composer passed in, and invoke returns Unit.
 */
package profileactions;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.ui.support.MenuUtils;

import adtype.CheckoutSummaryKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ProfileActionLambda implements Function2 {
    // Selects which composable this instance restarts.
    public final int variant;
    public final List actions;
    public final Function1 onActionClick;
    public final Modifier modifier;

    public ProfileActionLambda(List actions, Function1 onActionClick, Modifier modifier, int flags, int variant) {
        this.variant = variant;
        this.actions = actions;
        this.onActionClick = onActionClick;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (variant) {
            case 0:
                // Flags for the restart come from updateChangedFlags(1), independent of the
                // incoming changed bits.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                MenuUtils.showMenuOptions(this.actions, this.onActionClick, this.modifier, composer, updateChangedFlags);
                break;
            default:
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(1);
                CheckoutSummaryKt.stepActionList(this.actions, this.onActionClick, this.modifier, composer, updateChangedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
