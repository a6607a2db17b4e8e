package app.host;

import androidx.compose.runtime.State;
import androidx.compose.runtime.ComposerImpl;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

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
public final class SectionActionLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;
    public final int lambdaKind;
    public final QuadeRaDetailsFragment $this_QuadeRaContent;
    public final State $uiState$delegate;

    /**
     * The state holder is read inside invoke, so each composition sees the current UI state.
     */
    public SectionActionLambda(QuadeRaDetailsFragment quadeRaDetailsFragment, Modifier modifier2, State composeState, int i) {
        this.lambdaKind = i;
        this.$this_QuadeRaContent = quadeRaDetailsFragment;
        this.$modifier = modifier2;
        this.$uiState$delegate = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int i2 = this.lambdaKind;
        Modifier modifier2 = this.$modifier;
        QuadeRaDetailsFragment quadeRaDetailsFragment = this.$this_QuadeRaContent;
        switch (i2) {
            case 0: {
                int iIntValue = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Rendering is skipped only when the flags mark this call as skippable and nothing
                // has changed. Otherwise the section is drawn.
                if (composerImpl.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    ProfileOperation profileOperation = (ProfileOperation) this.$uiState$delegate.getValue();
                    JobProfileViewModel viewModel = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance = composerImpl.changedInstance(viewModel);
                    Object objRememberedValue2 = composerImpl.rememberedValue();
                    Object obj3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    // The callback is rebuilt only when the view model instance changes or the
                    // slot is still empty. This keeps the reference stable, so the child can skip
                    // recomposition.
                    if (zChangedInstance || objRememberedValue2 == obj3) {
                        objRememberedValue2 = new ActionFunctionReference(0, viewModel, JobProfileViewModel.class, "onAddQualificationClicked", "onAddQualificationClicked()V", 0, 14);
                        composerImpl.updateRememberedValue(objRememberedValue2);
                    }
                    kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) (oe0.g_2) objRememberedValue2;
                    JobProfileViewModel viewModel2 = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance2 = composerImpl.changedInstance(viewModel2);
                    Object objRememberedValue3 = composerImpl.rememberedValue();
                    if (zChangedInstance2 || objRememberedValue3 == obj3) {
                        // Rebuilding this callback on every pass would make the qualifications
                        // section recompose each time.
                        objRememberedValue3 = new CallbackRouter(1, viewModel2, JobProfileViewModel.class, "onModifyQualification", "onModifyQualification(I)V", 0, 13);
                        composerImpl.updateRememberedValue(objRememberedValue3);
                    }
                    QualificationsSectionKt.profileQualifications(profileOperation, function0, (kotlin.jvm.functions.Function1) (oe0.g_2) objRememberedValue3, modifier2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            // Any kind other than 0 falls here, so a new kind would silently render the experience
            // section.
            default: {
                int iIntValue2 = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    ProfileOperation profileOperation2 = (ProfileOperation) this.$uiState$delegate.getValue();
                    JobProfileViewModel viewModel3 = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance3 = composerImpl.changedInstance(viewModel3);
                    Object objRememberedValue5 = composerImpl.rememberedValue();
                    Object obj4 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (zChangedInstance3 || objRememberedValue5 == obj4) {
                        objRememberedValue5 = new ActionFunctionReference(0, viewModel3, JobProfileViewModel.class, "onAddExperienceClicked", "onAddExperienceClicked()V", 0, 15);
                        composerImpl.updateRememberedValue(objRememberedValue5);
                    }
                    kotlin.jvm.functions.Function0 function02 = (kotlin.jvm.functions.Function0) (oe0.g_2) objRememberedValue5;
                    JobProfileViewModel viewModel4 = quadeRaDetailsFragment.getViewModel();
                    boolean zChangedInstance4 = composerImpl.changedInstance(viewModel4);
                    Object objRememberedValue6 = composerImpl.rememberedValue();
                    // The callback is cached per view model, the same way as the add callback
                    // above.
                    if (zChangedInstance4 || objRememberedValue6 == obj4) {
                        objRememberedValue6 = new CallbackRouter(1, viewModel4, JobProfileViewModel.class, "onModifyExperienceClicked", "onModifyExperienceClicked(I)V", 0, 14);
                        composerImpl.updateRememberedValue(objRememberedValue6);
                    }
                    ResumeComposablesKt.ProfileExperienceSection(profileOperation2, function02, (kotlin.jvm.functions.Function1) (oe0.g_2) objRememberedValue6, modifier2, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
