/*
 * Captures a switch-account state, a selection callback, a dismiss callback and a changed mask, so
 * that a SwitchAccountCard call can be re-run with only a composer. The changed argument given at
 * invoke is read and discarded. Both switch branches build the flags from the stored mask with bit
 * 0 set and make the same call.
 */
package fr.ixvator.features.dorranix.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import fr.ixvator.features.dorranix.ui.model.CompanyState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

/**
 * Composable lambda that forwards its captured arguments to {@link CompanyCardKt#SwitchAccountCard}.
 */
public final class SwitchAccountLambda implements Function2 {

    public final int mode;
    public final CompanyState.SwitchAccountState switchAccountState;
    public final Function1 onSwitch;
    public final Function0 onDismiss;
    public final int changed;

    public SwitchAccountLambda(CompanyState.SwitchAccountState switchAccountState, Function1 onSwitch, Function0 onDismiss, int changed, int mode) {
        this.mode = mode;
        this.switchAccountState = switchAccountState;
        this.onSwitch = onSwitch;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();

        switch (this.mode) {
            case 0:
                // ORs bit 0 into the stored mask before updateChangedFlags. For example, a stored
                // 4 becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CompanyCardKt.SwitchAccountCard(
                        switchAccountState,
                        onSwitch,
                        onDismiss,
                        composer,
                        flags
                );
                break;
            default:
                // Reuses the flags variable declared under case 0, because all cases of a classic
                // switch share one scope.
                flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CompanyCardKt.SwitchAccountCard(
                        switchAccountState,
                        onSwitch,
                        onDismiss,
                        composer,
                        flags
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
