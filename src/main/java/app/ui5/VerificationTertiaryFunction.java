/*
 * Function2 over a Composer and an int that draws VerificationComposables.VerificationContent with
 * seven captured values: a Loaded state, f$1, two Function0 callbacks, a Function1, a further
 * Function0 and a Modifier. Unlike the fixed-flag variants, it derives its flags from the changed
 * value stored at construction. Both switch branches make the same call and return Unit.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.snackbar.j_2;

import fr.ixvator.features.dralatra.ui.premium.verification.VerificationComposables;
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VerificationTertiaryFunction implements Function2 {
    public final int $r8$classId;
    public final VerificationState.Loaded f$0;
    public final j_2 f$1;
    public final kotlin.jvm.functions.Function0 f$2;
    public final kotlin.jvm.functions.Function0 f$3;
    public final Function1 f$4;
    public final kotlin.jvm.functions.Function0 f$5;
    public final Modifier f$6;
    /**
     * Reused unchanged on every invoke, so later calls ignore the incoming int.
     */
    public final int f$7;

    /**
     * Here changed is kept as f$7 and classId selects $r8$classId.
     */
    public VerificationTertiaryFunction(VerificationState.Loaded loaded, j_2 hostState, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Function1 function1, kotlin.jvm.functions.Function0 function03, Modifier modifier, int changed, int classId) {
        this.$r8$classId = classId;
        this.f$0 = loaded;
        this.f$1 = hostState;
        this.f$2 = function0;
        this.f$3 = function02;
        this.f$4 = function1;
        this.f$5 = function03;
        this.f$6 = modifier;
        this.f$7 = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The int argument is only cast and null-checked; it plays no part in the flags.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // OR 1 sets the lowest bit of the stored flags: changed 0 gives 1, changed 6 gives
                // 7, and an odd value stays as it is.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1);
                VerificationComposables.VerificationContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composer, changedFlags);
                break;
            // Same call as case 0; the id does not alter behaviour.
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$7 | 1);
                VerificationComposables.VerificationContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
