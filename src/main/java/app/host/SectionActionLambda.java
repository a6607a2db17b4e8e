package app.host;

import L0.Q0_2;
import L0.o_2;

import Qd0.A_2;

import Y0.r_2;

import app.compose.content2.ActionFunctionReference;
import app.content.CallbackRouter;
import app.deposit6.ResumeComposablesKt;
import app.profile5.JobProfileViewModel;
import app.profile5.ProfileOperation;
import tS.QualificationsSectionKt;

import fr.ixvator.quadera.space.QuadeRaDetailsFragment;

/**
 * One class serves two sections. A lambdaKind of 0 renders qualifications, and any other value
 * renders experience.
 */
public final class SectionActionLambda implements he0.n_2 {
    public final r_2 $modifier;
    public final int lambdaKind;
    public final QuadeRaDetailsFragment $this_QuadeRaContent;
    public final Q0_2 $uiState$delegate;

    /**
     * The state holder is read inside invoke, so each composition sees the current UI state.
     */
    public SectionActionLambda(QuadeRaDetailsFragment quadeRaDetailsFragment, r_2 modifier2, Q0_2 composeState, int i) {
        this.lambdaKind = i;
        this.$this_QuadeRaContent = quadeRaDetailsFragment;
        this.$modifier = modifier2;
        this.$uiState$delegate = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        L0.l composer = (L0.l) obj;
        int i2 = this.lambdaKind;
        r_2 modifier2 = this.$modifier;
        QuadeRaDetailsFragment quadeRaDetailsFragment = this.$this_QuadeRaContent;
        switch (i2) {
            case 0: {
                int iIntValue = (Integer) obj2;
                o_2 composerImpl = (o_2) composer;
                // Rendering is skipped only when the flags mark this call as skippable and nothing
                // has changed. Otherwise the section is drawn.
                if (composerImpl.U(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ProfileOperation profileOperation = (ProfileOperation) this.$uiState$delegate.getValue();
                    JobProfileViewModel viewModel = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance = composerImpl.i(viewModel);
                    Object objRememberedValue2 = composerImpl.P();
                    Object obj3 = L0.k_2.a;
                    // The callback is rebuilt only when the view model instance changes or the
                    // slot is still empty. This keeps the reference stable, so the child can skip
                    // recomposition.
                    if (zChangedInstance || objRememberedValue2 == obj3) {
                        objRememberedValue2 = new ActionFunctionReference(0, viewModel, JobProfileViewModel.class, "onAddQualificationClicked", "onAddQualificationClicked()V", 0, 14);
                        composerImpl.p0(objRememberedValue2);
                    }
                    he0.a_2 function0 = (he0.a_2) (oe0.g_2) objRememberedValue2;
                    JobProfileViewModel viewModel2 = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance2 = composerImpl.i(viewModel2);
                    Object objRememberedValue3 = composerImpl.P();
                    if (zChangedInstance2 || objRememberedValue3 == obj3) {
                        // Rebuilding this callback on every pass would make the qualifications
                        // section recompose each time.
                        objRememberedValue3 = new CallbackRouter(1, viewModel2, JobProfileViewModel.class, "onModifyQualification", "onModifyQualification(I)V", 0, 13);
                        composerImpl.p0(objRememberedValue3);
                    }
                    QualificationsSectionKt.profileQualifications(profileOperation, function0, (he0.k_2) (oe0.g_2) objRememberedValue3, modifier2, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                break;
            }
            // Any kind other than 0 falls here, so a new kind would silently render the experience
            // section.
            default: {
                int iIntValue2 = (Integer) obj2;
                o_2 composerImpl = (o_2) composer;
                if (composerImpl.U(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    ProfileOperation profileOperation2 = (ProfileOperation) this.$uiState$delegate.getValue();
                    JobProfileViewModel viewModel3 = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance3 = composerImpl.i(viewModel3);
                    Object objRememberedValue5 = composerImpl.P();
                    Object obj4 = L0.k_2.a;
                    if (zChangedInstance3 || objRememberedValue5 == obj4) {
                        objRememberedValue5 = new ActionFunctionReference(0, viewModel3, JobProfileViewModel.class, "onAddExperienceClicked", "onAddExperienceClicked()V", 0, 15);
                        composerImpl.p0(objRememberedValue5);
                    }
                    he0.a_2 function02 = (he0.a_2) (oe0.g_2) objRememberedValue5;
                    JobProfileViewModel viewModel4 = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance4 = composerImpl.i(viewModel4);
                    Object objRememberedValue6 = composerImpl.P();
                    // The callback is cached per view model, the same way as the add callback
                    // above.
                    if (zChangedInstance4 || objRememberedValue6 == obj4) {
                        objRememberedValue6 = new CallbackRouter(1, viewModel4, JobProfileViewModel.class, "onModifyExperienceClicked", "onModifyExperienceClicked(I)V", 0, 14);
                        composerImpl.p0(objRememberedValue6);
                    }
                    ResumeComposablesKt.ProfileExperienceSection(profileOperation2, function02, (he0.k_2) (oe0.g_2) objRememberedValue6, modifier2, composerImpl, 0);
                } else {
                    composerImpl.X();
                }
                break;
            }
        }
        return A_2.a;
    }
}
