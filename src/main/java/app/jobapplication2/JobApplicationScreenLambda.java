/*
 * Composable content for the job application activity, with one of three bodies chosen by tag.
 * Tags 0 and 2 draw the activity's top bar: tag 0 skips when the composer allows it, and tag 2
 * always calls it with updated flags. Tag 1 builds the whole page. It collects the saved page
 * state and ad info and reads the resume result. It then remembers one callback per user action,
 * bound either to the view model or to the activity, and passes them all to JobApplicationPage.
 * Finally it registers an effect keyed on the current resume result.
 */
package app.jobapplication2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.jalnodor.EnumEntriesFactory;

import androidx.compose.foundation.layout.FillElement;

import app.account.screenmode.ScreenActionFunction;
import app.compose12.MultiplexedSuspendLambda;
import app.layout5.LayoutSpacer;
import app.layout5.ResumeViewModel;
import app.ui.composables4.JobApplicationScreenKt;
import ad.viewmodel.flow.CallbackAdapter;

import reflection.ComposeFunction0;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import fr.ixvator.core.job.JobAdInfo;
import fr.ixvator.features.jobapplication.JobApplicationActivity;
import fr.ixvator.features.jobapplication.JobApplicationViewModel;

public final class JobApplicationScreenLambda implements Function2 {
    /**
     * Selects the invoke branch: 0 is the top bar with a skip check, 1 is the full page, and any
     * other value is the unconditional top bar.
     */
    public final int tag;
    public final JobApplicationActivity activity;

    /**
     * The int argument is ignored; the tag is always 2, which takes the default top-bar branch.
     */
    public JobApplicationScreenLambda(JobApplicationActivity jobApplicationActivity, int i) {
        this.tag = 2;
        this.activity = jobApplicationActivity;
    }

    /**
     * Takes the tag as given; the byte parameter only tells this overload apart from the
     * two-argument one.
     */
    public JobApplicationScreenLambda(JobApplicationActivity jobApplicationActivity, int tag, byte b) {
        this.tag = tag;
        this.activity = jobApplicationActivity;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int tag = this.tag;
        JobApplicationActivity jobApplicationActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (tag) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = JobApplicationActivity.stable;
                // When the low two bits equal 2, nothing changed: flags 2 give changed false and
                // forced 0, while flags 3 give changed true and forced 1. shouldExecute then
                // decides whether TopBar runs or the group is skipped.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    // TopBar receives 0 as its flags.
                    jobApplicationActivity.TopBar(0, composerImpl);
                } else {
                    // Skipping leaves the previously composed top bar in place.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                int stable = JobApplicationActivity.stable;
                // Same flag test as tag 0; when it fails, the entire page body below is skipped.
                boolean changed = (intValue & 3) != 2;
                int forced = intValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed, forced)) {
                    JobApplicationActivity jobApplicationActivity2 = this.activity;
                    // Both saved-state reads use fixed keys; the page-state key is the same one
                    // JobApplicationCallback passes when it clears the resume.
                    State pageStateState = EnumEntriesFactory.collectAsState(jobApplicationActivity2.getViewModel().savedStateHandle.b("saved_state:saved_page_state", false, null), composerImpl, 0);
                    State adInfoState = EnumEntriesFactory.collectAsState(jobApplicationActivity2.getViewModel().savedStateHandle.b("saved_state:saved_ad_info_state", false, null), composerImpl, 0);
                    // The resume result comes from the resume view model's resultState, the same
                    // source JobApplicationCallback reads before it launches its effect.
                    State resumeState = androidx.compose.runtime.f_2.b(((ResumeViewModel) jobApplicationActivity2.resumeViewModel.getValue()).resultState, composerImpl, 0);
                    JobAdInfo jobAdInfo = (JobAdInfo) adInfoState.getValue();
                    // Ad info must already be in saved state before this content composes; a null
                    // value throws IllegalArgumentException.
                    if (jobAdInfo == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    JobApplicationViewModel.PageState pageState = (JobApplicationViewModel.PageState) pageStateState.getValue();
                    // The same rule applies to page state: a null value throws instead of drawing
                    // a partial page.
                    if (pageState == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // The resume result is not null-checked before it is passed on.
                    LayoutSpacer layoutSpacer = (LayoutSpacer) resumeState.getValue();

                    // Each callback is remembered and only recreated when its receiver changes
                    JobApplicationViewModel viewModel = jobApplicationActivity2.getViewModel();
                    // Remembered slots are read in this fixed order on every run, so adding,
                    // removing or reordering these blocks shifts which stored callback each one
                    // picks up.
                    boolean changed1 = composerImpl.changedInstance(viewModel);
                    Object obj4 = composerImpl.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // A new reference is built on first composition, when the slot still holds the
                    // empty marker, or when changedInstance sees a different view model instance.
                    if (changed1 || obj4 == empty) {
                        // The first constructor argument matches the method's parameter count: 0
                        // here for a no-argument method, and 1 for the String setters below.
                        obj4 = new ScreenActionFunction(0, viewModel, JobApplicationViewModel.class, "onShowProfileClicked", "onShowProfileClicked()V", 0, 27);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onShowProfileClicked = (ComposeFunction0) obj4;

                    JobApplicationViewModel viewModel1 = jobApplicationActivity2.getViewModel();
                    boolean changed2 = composerImpl.changedInstance(viewModel1);
                    obj4 = composerImpl.rememberedValue();
                    if (changed2 || obj4 == empty) {
                        // Setters that take a String go through CallbackAdapter and are later
                        // passed as Function1, while no-argument actions are passed as Function0.
                        obj4 = new CallbackAdapter(1, viewModel1, JobApplicationViewModel.class, "onMessageChanged", "onMessageChanged(Ljava/lang/String;)V", 0, 4);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onMessageChanged = (ComposeFunction0) obj4;

                    JobApplicationViewModel viewModel2 = jobApplicationActivity2.getViewModel();
                    boolean changed3 = composerImpl.changedInstance(viewModel2);
                    obj4 = composerImpl.rememberedValue();
                    if (changed3 || obj4 == empty) {
                        obj4 = new ReceiverActionFunction(0, viewModel2, JobApplicationViewModel.class, "onLegalInfoViewClicked", "onLegalInfoViewClicked()V", 0, 0);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onLegalInfoViewClicked = (ComposeFunction0) obj4;

                    JobApplicationViewModel viewModel3 = jobApplicationActivity2.getViewModel();
                    boolean changed4 = composerImpl.changedInstance(viewModel3);
                    obj4 = composerImpl.rememberedValue();
                    if (changed4 || obj4 == empty) {
                        obj4 = new CallbackAdapter(1, viewModel3, JobApplicationViewModel.class, "onEmailChanged", "onEmailChanged(Ljava/lang/String;)V", 0, 5);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onEmailChanged = (ComposeFunction0) obj4;

                    // File picking, resume display and finish are bound to the activity, so their
                    // blocks key on the activity instance instead of the view model.
                    boolean changed5 = composerImpl.changedInstance(jobApplicationActivity2);
                    obj4 = composerImpl.rememberedValue();
                    if (changed5 || obj4 == empty) {
                        obj4 = new ReceiverActionFunction(0, jobApplicationActivity2, JobApplicationActivity.class, "showFilePicker", "showFilePicker()V", 0, 1);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 showFilePicker = (ComposeFunction0) obj4;

                    boolean changed6 = composerImpl.changedInstance(jobApplicationActivity2);
                    obj4 = composerImpl.rememberedValue();
                    if (changed6 || obj4 == empty) {
                        obj4 = new CallbackAdapter(1, jobApplicationActivity2, JobApplicationActivity.class, "showResume", "showResume(Ljava/lang/String;)V", 0, 6);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 showResume = (ComposeFunction0) obj4;

                    JobApplicationViewModel viewModel4 = jobApplicationActivity2.getViewModel();
                    boolean changed7 = composerImpl.changedInstance(viewModel4);
                    obj4 = composerImpl.rememberedValue();
                    if (changed7 || obj4 == empty) {
                        obj4 = new CallbackAdapter(1, viewModel4, JobApplicationViewModel.class, "onPhoneChanged", "onPhoneChanged(Ljava/lang/String;)V", 0, 7);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onPhoneChanged = (ComposeFunction0) obj4;

                    boolean changed8 = composerImpl.changedInstance(jobApplicationActivity2);
                    obj4 = composerImpl.rememberedValue();
                    if (changed8 || obj4 == empty) {
                        obj4 = new ReceiverActionFunction(0, jobApplicationActivity2, JobApplicationActivity.class, "finish", "finish()V", 0, 2);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 finish = (ComposeFunction0) obj4;

                    JobApplicationViewModel viewModel5 = jobApplicationActivity2.getViewModel();
                    boolean changed9 = composerImpl.changedInstance(viewModel5);
                    obj4 = composerImpl.rememberedValue();
                    if (changed9 || obj4 == empty) {
                        obj4 = new ReceiverActionFunction(0, viewModel5, JobApplicationViewModel.class, "onSubmitErrorDispatched", "onSubmitErrorDispatched()V", 0, 3);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onSubmitErrorDispatched = (ComposeFunction0) obj4;

                    JobApplicationViewModel viewModel6 = jobApplicationActivity2.getViewModel();
                    boolean changed10 = composerImpl.changedInstance(viewModel6);
                    obj4 = composerImpl.rememberedValue();
                    if (changed10 || obj4 == empty) {
                        obj4 = new ScreenActionFunction(0, viewModel6, JobApplicationViewModel.class, "onRetryPageLoadingClicked", "onRetryPageLoadingClicked()V", 0, 28);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onRetryPageLoadingClicked = (ComposeFunction0) obj4;

                    JobApplicationViewModel viewModel7 = jobApplicationActivity2.getViewModel();
                    boolean changed11 = composerImpl.changedInstance(viewModel7);
                    obj4 = composerImpl.rememberedValue();
                    if (changed11 || obj4 == empty) {
                        obj4 = new ScreenActionFunction(0, viewModel7, JobApplicationViewModel.class, "onSubmitButtonClicked", "onSubmitButtonClicked()V", 0, 29);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    ComposeFunction0 onSubmitButtonClicked = (ComposeFunction0) obj4;

                    FillElement fillElement = androidx.compose.foundation.layout.e_2.c;
                    // The tag-0 JobApplicationCallback is remembered like the other callbacks and
                    // is handed to the page as its fourth argument.
                    boolean changed12 = composerImpl.changedInstance(jobApplicationActivity2);
                    obj4 = composerImpl.rememberedValue();
                    if (changed12 || obj4 == empty) {
                        obj4 = new JobApplicationCallback(jobApplicationActivity2, 0);
                        composerImpl.updateRememberedValue(obj4);
                    }
                    // Each callback is cast to Function0 or Function1 according to its parameter
                    // count, and 0 is passed as the changed mask.
                    JobApplicationScreenKt.JobApplicationPage(jobAdInfo, pageState, layoutSpacer, (Function0) obj4, (Function1) showResume, (Function0) showFilePicker, (Function0) onShowProfileClicked, (Function1) onMessageChanged, (Function0) onLegalInfoViewClicked, (Function1) onEmailChanged, (Function1) onPhoneChanged, (Function0) finish, (Function0) onRetryPageLoadingClicked, (Function0) onSubmitButtonClicked, (Function0) onSubmitErrorDispatched, fillElement, composerImpl, 0);

                    // Reading resumeState again gives the key used for the effect below.
                    LayoutSpacer layoutSpacer2 = (LayoutSpacer) resumeState.getValue();
                    // The non-short-circuit | makes both changedInstance calls run every time;
                    // each one records its value in the slot table, so skipping one would misalign
                    // later reads.
                    boolean changed13 = composerImpl.changedInstance(layoutSpacer2) | composerImpl.changedInstance(jobApplicationActivity2);
                    Object effect = composerImpl.rememberedValue();
                    if (changed13 || effect == empty) {
                        // MultiplexedSuspendLambda receives the resume result and the activity,
                        // and it is rebuilt when either instance changes.
                        effect = new MultiplexedSuspendLambda(layoutSpacer2, jobApplicationActivity2, null, 29);
                        composerImpl.updateRememberedValue(effect);
                    }
                    // The resume result is passed as the key alongside the remembered lambda.
                    Updater.launchedEffect(composerImpl, (Function2) effect, layoutSpacer2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int stable = JobApplicationActivity.stable;
                // This branch never checks obj2 and never skips; it always calls TopBar with
                // updateChangedFlags(1) as its flags.
                jobApplicationActivity.TopBar(RecomposeScopeImplKt.updateChangedFlags(1), composer);
                return unit;
            }
        }
    }
}
