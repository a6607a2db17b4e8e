/*
 * Replays a call to ProfileComposables.completionStepContent as a Function2 of a Composer and an
 * Integer, using the captured section state, callbacks and modifier. Both mode branches cast the
 * composer, check only that the second argument is an Integer, set bit 0 of changedFlags, pass the
 * result through updateChangedFlags and make the same call, so mode does not change the outcome.
 */
package app.compose.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.profile5.ProfileSection;

/**
 * Lambda composable para ProfileComposables.completionStepContent.
 */
public final class ScreenContentLambda implements Function2 {
    public final Function1 onAction;
    public final Modifier modifier;
    public final ProfileSection state;
    public final int changedFlags;
    public final Function0 onClick;
    public final int mode;
    public ScreenContentLambda(ProfileSection rs, Function1 a, Function0 b, Modifier c, int argChanged, int des) {
        this.mode = des;
        this.state = rs;
        this.onAction = a;
        this.onClick = b;
        this.modifier = c;
        this.changedFlags = argChanged;
    }
    @Override
    public final Object invoke(Object paramA, Object paramB) {
        int icCount = 0;
        switch (mode) {
            case 0:
                Composer s = (Composer) paramA;
                ((Integer) paramB).getClass();
                // Example: a changedFlags of 4 is sent to updateChangedFlags as 5.
                ProfileComposables.completionStepContent(this.state, onAction, onClick, modifier, s, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 0b1));
                break;

            default:
                s = (Composer) paramA;
                ((Integer) paramB).getClass();
                // icCount only carries changedFlags into the same computation that the first
                // branch does inline.
                icCount = this.changedFlags;
                int realChanged = RecomposeScopeImplKt.updateChangedFlags(icCount | 0b1);
                ProfileComposables.completionStepContent(this.state, onAction, onClick, modifier, s, realChanged);
        }
        return Unit.INSTANCE;
    }
}
