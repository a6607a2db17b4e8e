/*
 * Function2 over a Composer and an int that draws VerificationComposables.VerificationActions with
 * a Loaded state, two Function0 callbacks and a Modifier, all fixed at construction. The case 0
 * and default branches are identical, so any $r8$classId gives the same call, and the result is
 * always Unit.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import fr.ixvator.features.dralatra.ui.premium.verification.VerificationComposables;
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState;

import kotlin.jvm.functions.Function2;

public final class VerificationStateFunction implements Function2 {
    public final int $r8$classId;
    public final VerificationState.Loaded f$0;
    public final kotlin.jvm.functions.Function0 f$1;
    public final kotlin.jvm.functions.Function0 f$2;
    public final Modifier f$3;

    /**
     * Only classId is stored, as $r8$classId. The parameter i is accepted but never read here.
     */
    public VerificationStateFunction(VerificationState.Loaded loaded, kotlin.jvm.functions.Function0 function0, kotlin.jvm.functions.Function0 function02, Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = loaded;
        this.f$1 = function0;
        this.f$2 = function02;
        this.f$3 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The Integer argument is only checked for null through getClass; nothing else
                // reads it.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The flag value is built from the constant 3073 each time, so recomposition
                // always passes the same flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                // f$1 and f$2 keep their constructor order, so swapping the two Function0
                // arguments would swap the callbacks.
                VerificationComposables.VerificationActions(this.f$0, this.f$1, this.f$2, this.f$3, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                VerificationComposables.VerificationActions(this.f$0, this.f$1, this.f$2, this.f$3, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
