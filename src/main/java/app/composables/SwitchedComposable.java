/*
 * Packs one of three screen composables into a Function2 of Composer and changed flags, with kind
 * choosing the call. Kinds 0 and 1 show ModifyAddressScreen and AccountForm with state and pass
 * value | 1 through updateChangedFlags. Kind 2 shows ObraRexScreen with value as its first
 * argument and fixed flags. Any other kind also shows ObraRexScreen, but first asks the
 * ComposerImpl whether to run the group or skip it.
 */
package app.composables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.compose15.ModifyAddressComposables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import cyrenex.ui.AccountFormComposables;

import app.dashboard.obrarex2.ObraRexScreens;

/**
 * Composable lambda whose body is selected by {@code kind}.
 */
public final class SwitchedComposable implements Function2 {
    public final int kind;
    public final int value;
    public final Function1 state;

    /**
     * Sets kind 3, which takes the default branch with its skip check.
     */
    public SwitchedComposable(final int value, final Function1 state) {
        this.kind = 3;
        this.value = value;
        this.state = state;
    }

    /**
     * Sets kind 2, which passes value to ObraRexScreen as an argument.
     */
    public SwitchedComposable(final int value, final Function1 state, final int n2) {
        this.kind = 2;
        this.value = value;
        this.state = state;
    }

    public SwitchedComposable(final Function1 state, final int value, final int kind) {
        this.kind = kind;
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        final Composer c = (Composer) composer;
        final Integer changedValue = (Integer) changed;
        switch (this.kind) {
            case 0: {
                // Reading the boxed value throws NullPointerException if changed is null, before
                // any composable runs.
                changedValue.intValue();
                final int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.value | 0x1);
                ModifyAddressComposables.ModifyAddressScreen(this.state, c,
                        changed2);
                break;
            }

            case 1: {
                changedValue.getClass();
                final int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.value | 0x1);
                AccountFormComposables.AccountForm(this.state, c,
                        changed3);
                break;
            }

            case 2: {
                changedValue.getClass();
                // In this branch value goes to ObraRexScreen itself, so the forwarded flags are
                // built from 0x1 alone.
                final int changed4 = RecomposeScopeImplKt.updateChangedFlags(0x1);
                ObraRexScreens.ObraRexScreen(this.value, this.state, c,
                        changed4);
                break;
            }

            default: {
                final int intValue = changedValue;
                final ComposerImpl composer2 = (ComposerImpl) c;
                // The first argument is true when the low two bits are not 2. For example, changed
                // 3 gives 3 & 3 = 3 and passes true, while changed 2 passes false and lets the
                // composer skip.
                if (composer2.shouldExecute((intValue & 0x3) != 0x2, intValue & 0x1)) {
                    ObraRexScreens.ObraRexScreen(this.value, this.state, composer2,
                            0);
                } else {
                    // Skipping leaves the content already composed in this group in place.
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
