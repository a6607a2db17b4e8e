/*
 * Function2 over a Composer and an int that draws VerificationComposables.VerificationSection with
 * the Loaded state, AdFormCoordinator, callback and Modifier captured at construction. Both cases
 * of the $r8$classId switch make the same call, so the id does not change the output, and invoke
 * always returns Unit.
 */
package app.ui5;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ads3.AdFormCoordinator;

import fr.ixvator.features.dralatra.ui.premium.verification.VerificationComposables;
import fr.ixvator.features.dralatra.ui.premium.verification.VerificationState;

import kotlin.jvm.functions.Function2;

public final class VerificationSecondaryFunction implements Function2 {
    public final int $r8$classId;
    public final VerificationState.Loaded f$0;
    public final AdFormCoordinator f$1;
    public final kotlin.jvm.functions.Function0 f$2;
    public final Modifier f$3;

    /**
     * Only classId is stored, as $r8$classId. The parameter i is accepted but never read here.
     */
    public VerificationSecondaryFunction(VerificationState.Loaded loaded, AdFormCoordinator adFormCoordinator, kotlin.jvm.functions.Function0 function0, Modifier modifier, int i, int classId) {
        this.$r8$classId = classId;
        this.f$0 = loaded;
        this.f$1 = adFormCoordinator;
        this.f$2 = function0;
        this.f$3 = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            case 0:
                // The int argument is only cast to Integer and null-checked through getClass; its
                // value is never used.
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Flags come from the fixed constant 3073 on every call, regardless of the
                // argument.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(3073);
                // Captured fields go in the order f$0 to f$3, followed by the composer and the
                // flags.
                VerificationComposables.VerificationSection(this.f$0, this.f$1, this.f$2, this.f$3, composer, changedFlags);
                break;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(3073);
                VerificationComposables.VerificationSection(this.f$0, this.f$1, this.f$2, this.f$3, composer2, changedFlags2);
                break;
        }
        return Unit.INSTANCE;
    }
}
