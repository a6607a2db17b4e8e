/*
 * Acts as the composable body of a QuadeRaDetailsFragment section: kind 0 shows qualifications and
 * any other kind shows experience. When the change check passes, it reads the current
 * ProfileOperation from the State, then fetches the fragment's JobProfileViewModel. It builds two
 * function references to the view model's handlers, one with no argument and one taking an int,
 * caching each in composition memory. Both references and the stored modifier go to
 * profileQualifications or ProfileExperienceSection.
 */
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

public final class SectionActionLambda implements kotlin.jvm.functions.Function2 {
    public final Modifier $modifier;
    /**
     * 0 selects qualifications; every other value selects experience, since invoke has only case 0
     * and a default.
     */
    public final int lambdaKind;
    public final QuadeRaDetailsFragment $this_QuadeRaContent;
    public final State $uiState$delegate;

    /**
     * The caller supplies the kind; the State itself is stored, so its value is read afresh on
     * each run rather than fixed here.
     */
    public SectionActionLambda(QuadeRaDetailsFragment quadeRaDetailsFragment, Modifier modifier, State composeState, int lambdaKind) {
        this.lambdaKind = lambdaKind;
        this.$this_QuadeRaContent = quadeRaDetailsFragment;
        this.$modifier = modifier;
        this.$uiState$delegate = composeState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        Modifier modifier = this.$modifier;
        QuadeRaDetailsFragment quadeRaDetailsFragment = this.$this_QuadeRaContent;
        switch (this.lambdaKind) {
            case 0: {
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Reading the value here, inside the composition, is what subscribes this body
                    // to later changes of the State.
                    ProfileOperation profileOperation = (ProfileOperation) this.$uiState$delegate.getValue();
                    JobProfileViewModel viewModel = quadeRaDetailsFragment.getViewModel();
                    // The reference is rebuilt only when the view model instance differs from the
                    // last composition or the slot is still empty on the first one; otherwise the
                    // cached reference is reused, keeping the callback's identity stable for the
                    // callee.
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        // Names onAddQualificationClicked on this view model with signature ()V;
                        // it is used below as a Function0.
                        remembered = new ActionFunctionReference(0, viewModel, JobProfileViewModel.class, "onAddQualificationClicked", "onAddQualificationClicked()V", 0, 14);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onAddQualification = (kotlin.jvm.functions.Function0) (oe0.g_2) remembered;
                    JobProfileViewModel viewModel2 = quadeRaDetailsFragment.getViewModel();
                    boolean changed2 = composerImpl.changedInstance(viewModel2);
                    // Remembered slots are positional, so the two rememberedValue reads must
                    // happen in this order on every run; moving or skipping one would hand back
                    // the other's object.
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Signature (I)V names an int-taking handler, matching its use as a
                        // Function1.
                        remembered2 = new CallbackRouter(1, viewModel2, JobProfileViewModel.class, "onModifyQualification", "onModifyQualification(I)V", 0, 13);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    QualificationsSectionKt.profileQualifications(profileOperation, onAddQualification, (kotlin.jvm.functions.Function1) (oe0.g_2) remembered2, modifier, composerImpl, 0);
                } else {
                    // Reached when inputs are unchanged and no run is forced; the cached
                    // references stay in their slots.
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
            default: {
                int flags = (Integer) obj2;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    ProfileOperation profileOperation = (ProfileOperation) this.$uiState$delegate.getValue();
                    JobProfileViewModel viewModel = quadeRaDetailsFragment.getViewModel();
                    boolean changed = composerImpl.changedInstance(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (changed || remembered == empty) {
                        remembered = new ActionFunctionReference(0, viewModel, JobProfileViewModel.class, "onAddExperienceClicked", "onAddExperienceClicked()V", 0, 15);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onAddExperience = (kotlin.jvm.functions.Function0) (oe0.g_2) remembered;
                    JobProfileViewModel viewModel2 = quadeRaDetailsFragment.getViewModel();
                    boolean changed2 = composerImpl.changedInstance(viewModel2);
                    Object remembered2 = composerImpl.rememberedValue();
                    if (changed2 || remembered2 == empty) {
                        // Same caching scheme as kind 0, with the experience handlers in place of
                        // the qualification ones.
                        remembered2 = new CallbackRouter(1, viewModel2, JobProfileViewModel.class, "onModifyExperienceClicked", "onModifyExperienceClicked(I)V", 0, 14);
                        composerImpl.updateRememberedValue(remembered2);
                    }
                    ResumeComposablesKt.ProfileExperienceSection(profileOperation, onAddExperience, (kotlin.jvm.functions.Function1) (oe0.g_2) remembered2, modifier, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
