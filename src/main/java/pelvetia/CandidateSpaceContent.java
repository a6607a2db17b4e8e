/*
 * Compose content lambda that takes a Composer and its changed flags and draws one section of the
 * candidate profile, chosen by kind: 0 draws qualifications, and any other value draws experience.
 * Each branch first decides from the flags whether it may skip. If it runs, it reads the current
 * ProfileOperation from the actions state and builds an add handler and a modify handler as
 * function references to the activity's JobProfileViewModel. Each handler is stored in its own
 * composer slot, in a fixed order, and rebuilt only when the view model changes. Then it calls the
 * section composable with the state modifier.
 */
package pelvetia;

import app.ads.callbacks.CallbackAdapter;
import actions2.ViewActionReference;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.deposit6.ResumeComposablesKt;
import app.profile5.JobProfileViewModel;
import app.profile5.ProfileOperation;
import tS.QualificationsSectionKt;

import com.fenlelia.features.jobcandidatespace.PelveTiaSpaceActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

/**
 * @see PelveTiaSpaceActivity
 */
public final class CandidateSpaceContent implements Function2 {
    /**
     * Selects the section: 0 draws qualifications, and every other value, negatives included,
     * draws experience.
     */
    public final int kind;
    public final PelveTiaSpaceActivity activity;
    /**
     * Modifier passed unchanged to whichever section is drawn.
     */
    public final Modifier state;
    /**
     * Holds the current ProfileOperation, read during each composition so that a new value
     * recomposes the section.
     */
    public final MutableState actions;

    public CandidateSpaceContent(PelveTiaSpaceActivity activity, Modifier state, MutableState actions, int n) {
        this.kind = n;
        this.activity = activity;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean fallback = false;
        // Compose's marker for a slot that has never been written; compared by identity below to
        // detect the first composition.
        Object empty = Composer.Companion.getEmpty();

        MutableState actionsState = this.actions;
        PelveTiaSpaceActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int noFlags = PelveTiaSpaceActivity.NO_FLAGS;
                // Low two bits equal to 2 mean nothing changed and skipping is allowed; any other
                // pattern forces a run, e.g. 2 gives false, while 0 or 3 give true.
                boolean shouldRun = (changedFlags & 3) != 2 ? true : fallback;
                // Bit 0 goes with shouldRun into shouldExecute, which chooses between drawing and
                // skipping.
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // When this is false, skipToGroupEnd keeps the previous output for the whole
                // group.
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ProfileOperation operation = (ProfileOperation) actionsState.getValue();
                    JobProfileViewModel viewModel = activity.getProfileSpaceViewModel();
                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // The reference is rebuilt only when the view model instance changed or the
                    // slot is still empty; otherwise the remembered object is reused, so the
                    // section gets the same handler across recompositions.
                    if (viewModelChanged || remembered == empty) {
                        // Arity-0 reference; the JVM descriptor ()V marks a no-argument void
                        // method.
                        ViewActionReference action = new ViewActionReference(
                                0,
                                viewModel,
                                JobProfileViewModel.class,
                                "onAddQualificationClicked",
                                "onAddQualificationClicked()V",
                                0,
                                15);
                        composerImpl.updateRememberedValue(action);
                        remembered = action;
                    }

                    Function0 onAddQualificationClickedAction = (Function0) (KFunction) remembered;
                    // Fetched and checked again because each remembered handler has its own slot,
                    // and the slots must be read in this same order on every composition.
                    JobProfileViewModel modifyViewModel = activity.getProfileSpaceViewModel();

                    boolean modifyChanged = composerImpl.changed(modifyViewModel);
                    Object modifyRemembered = composerImpl.rememberedValue();
                    if (modifyChanged || modifyRemembered == empty) {
                        // Arity-1 reference; the descriptor (I)V shows the handler takes one int
                        // argument.
                        CallbackAdapter modifyAction = new CallbackAdapter(
                                1,
                                modifyViewModel,
                                JobProfileViewModel.class,
                                "onModifyQualification",
                                "onModifyQualification(I)V",
                                0,
                                11);
                        composerImpl.updateRememberedValue(modifyAction);
                        modifyRemembered = modifyAction;
                    }

                    // Passes the remembered references, cast to Function0 and Function1, along
                    // with this.state as the modifier.
                    QualificationsSectionKt.profileQualifications(operation, onAddQualificationClickedAction, (Function1) (KFunction) modifyRemembered, this.state, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }

            // Mirrors case 0 with experience handlers and ProfileExperienceSection; its slot read
            // order must also stay fixed between compositions.
            default: {
                Composer composer = (Composer) first;
                int changedFlags = (Integer) second;
                int noFlags = PelveTiaSpaceActivity.NO_FLAGS;
                boolean shouldRun = (changedFlags & 3) != 2 ? true : fallback;
                int forceFlag = changedFlags & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                    ProfileOperation operation = (ProfileOperation) actionsState.getValue();
                    JobProfileViewModel viewModel = activity.getProfileSpaceViewModel();

                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    if (viewModelChanged || remembered == empty) {
                        ViewActionReference addAction = new ViewActionReference(0, viewModel, JobProfileViewModel.class, "onAddExperienceClicked", "onAddExperienceClicked()V", 0, 11);
                        composerImpl.updateRememberedValue(addAction);
                        remembered = addAction;
                    }

                    Function0 onAddExperienceClickedAction = (Function0) (KFunction) remembered;
                    JobProfileViewModel modifyViewModel = activity.getProfileSpaceViewModel();

                    boolean modifyChanged = composerImpl.changed(modifyViewModel);
                    Object modifyRemembered = composerImpl.rememberedValue();
                    if (modifyChanged || modifyRemembered == empty) {
                        // One-int-argument reference to the experience modify handler, as (I)V
                        // shows.
                        CallbackAdapter modifyAction = new CallbackAdapter(1, modifyViewModel, JobProfileViewModel.class, "onModifyExperienceClicked", "onModifyExperienceClicked(I)V", 0, 7);
                        composerImpl.updateRememberedValue(modifyAction);
                        modifyRemembered = modifyAction;
                    }

                    ResumeComposablesKt.ProfileExperienceSection(operation, onAddExperienceClickedAction, (Function1) (KFunction) modifyRemembered, this.state, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
