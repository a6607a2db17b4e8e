/*
 * Acts as a composable body whose lambdaKind chooses between the qualifications and the experience
 * section. Kinds 0 and 1 are content forms: when the change check passes, they pass the stored
 * modifier through d_2.i with Dimens.spacing and call profileQualifications or
 * ProfileExperienceSection with the state and both callbacks. Kind 2 and any other value are
 * restart forms: they call ProfileExperienceSection or profileQualifications again with the stored
 * modifier as is and updateChangedFlags(1).
 */
package app.host;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.carousel.Dimens;
import app.deposit6.ResumeComposablesKt;
import app.profile5.ProfileOperation;
import tS.QualificationsSectionKt;

public final class ProfileSectionLambda implements kotlin.jvm.functions.Function2 {
    public final int lambdaKind;
    public final kotlin.jvm.functions.Function0 $onClick;
    public final kotlin.jvm.functions.Function1 $onValueChange;
    public final Modifier $modifier;
    public final ProfileOperation $state;

    /**
     * Both constructors store the same four fields and the kind chosen by the caller; nothing
     * checks the kind's range, and any value besides 0, 1 and 2 falls to the default branch.
     */
    public ProfileSectionLambda(ProfileOperation profileOperation, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, int lambdaKind) {
        this.lambdaKind = lambdaKind;
        this.$state = profileOperation;
        this.$onClick = onClick;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
    }

    public ProfileSectionLambda(ProfileOperation profileOperation, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, int i, int lambdaKind) {
        this.lambdaKind = lambdaKind;
        this.$state = profileOperation;
        this.$onClick = onClick;
        this.$onValueChange = onValueChange;
        this.$modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        switch (this.lambdaKind) {
            case 0: {
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Runs unless the low two flag bits equal 2, the pattern for unchanged inputs with
                // no forced run; flags 2 skips, flags 1 runs.
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Kind 0 passes the modifier through d_2.i with 0.0F, Dimens.spacing and 1
                    // before handing it on; the restart branches pass the stored modifier
                    // unchanged.
                    Modifier paddedModifier = androidx.compose.foundation.layout.d_2.i(0.0F, Dimens.spacing, 1, this.$modifier);
                    QualificationsSectionKt.profileQualifications(this.$state, this.$onClick, this.$onValueChange, paddedModifier, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int intValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    Modifier paddedModifier = androidx.compose.foundation.layout.d_2.i(0.0F, Dimens.spacing, 1, this.$modifier);
                    ResumeComposablesKt.ProfileExperienceSection(this.$state, this.$onClick, this.$onValueChange, paddedModifier, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ((Integer) obj2).getClass();
                // The flags argument is only cast and null-checked; updateChangedFlags(1) keeps
                // the low bit so the callee runs instead of skipping.
                ResumeComposablesKt.ProfileExperienceSection(
                    this.$state, this.$onClick, this.$onValueChange, this.$modifier, composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            }
            default: {
                ((Integer) obj2).getClass();
                QualificationsSectionKt.profileQualifications(
                    this.$state, this.$onClick, this.$onValueChange, this.$modifier, composer,
                    RecomposeScopeImplKt.updateChangedFlags(1)
                );
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
