package app.host;

import L0.o_2;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.carousel.Dimens;
import app.deposit6.ResumeComposablesKt;
import app.profile5.ProfileOperation;
import tS.QualificationsSectionKt;

/**
 * Kinds 0 and 1 are composable bodies that add vertical padding. Kinds 2 and 3 are restart lambdas
 * that pass the modifier unchanged.
 */
public final class ProfileSectionLambda implements he0.n_2 {
    public final int lambdaKind;
    public final he0.a_2 $onClick;
    public final he0.k_2 $onValueChange;
    public final r_2 $modifier;
    public final ProfileOperation $state;

    public ProfileSectionLambda(ProfileOperation profileOperation, he0.a_2 function0, he0.k_2 function1, r_2 modifier2, int i) {
        this.lambdaKind = i;
        this.$state = profileOperation;
        this.$onClick = function0;
        this.$onValueChange = function1;
        this.$modifier = modifier2;
    }

    /**
     * The extra int, rather than i, selects the kind, and i is discarded.
     */
    public ProfileSectionLambda(ProfileOperation profileOperation, he0.a_2 function0, he0.k_2 function1, r_2 modifier2, int i, int i1) {
        this.lambdaKind = i1;
        this.$state = profileOperation;
        this.$onClick = function0;
        this.$onValueChange = function1;
        this.$modifier = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L0.l composer = (L0.l) obj;
        switch (this.lambdaKind) {
            case 0: {
                int intValue = (Integer) obj2;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    // Pads vertically by Dimens.spacing before passing the modifier to the
                    // section.
                    r_2 paddedModifier = androidx.compose.foundation.layout.d_2.i(0.0F, Dimens.spacing, 1, this.$modifier);
                    QualificationsSectionKt.profileQualifications(this.$state, this.$onClick, this.$onValueChange, paddedModifier, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            case 1: {
                int intValue = (Integer) obj2;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(intValue & 1, (intValue & 3) != 2)) {
                    r_2 paddedModifier = androidx.compose.foundation.layout.d_2.i(0.0F, Dimens.spacing, 1, this.$modifier);
                    ResumeComposablesKt.ProfileExperienceSection(this.$state, this.$onClick, this.$onValueChange, paddedModifier, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                return A_2.a;
            }
            // Restart path for the experience section. Flags of 1 force the call to run.
            case 2: {
                ((Integer) obj2).getClass();
                r_2 modifier2 = this.$modifier;
                ResumeComposablesKt.ProfileExperienceSection(
                    this.$state, this.$onClick, this.$onValueChange, modifier2, composer,
                    w_2.z(1)
                );
                break;
            }
            // Any kind not matched above falls here and re-renders the qualifications section.
            default: {
                ((Integer) obj2).getClass();
                r_2 modifier22 = this.$modifier;
                QualificationsSectionKt.profileQualifications(
                    this.$state, this.$onClick, this.$onValueChange, modifier22, composer,
                    w_2.z(1)
                );
                break;
            }
        }
        return A_2.a;
    }
}
