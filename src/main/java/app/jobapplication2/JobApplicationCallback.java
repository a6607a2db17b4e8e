/*
 * No-argument callback for the job application activity that either starts resume handling or
 * clears the attached resume, chosen by tag. Tag 0 launches an EffectSuspendLambda for the resume
 * view model, passing its current result and a new tag-1 callback. Any other tag rebuilds the page
 * model without a resume and hands a Loaded state to the saved state handle under the page-state
 * key, the same key JobApplicationScreenLambda collects.
 */
package app.jobapplication2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.m0_2;

import app.layout5.LayoutSpacer;
import app.layout5.ResumeViewModel;
import mivavan.ui.EffectSuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import fr.ixvator.features.jobapplication.JobApplicationActivity;
import fr.ixvator.features.jobapplication.JobApplicationViewModel;
import fr.ixvator.features.jobapplication.models.JobApplicationUIModel;

public final class JobApplicationCallback implements Function0 {
    public final int tag;
    public final JobApplicationActivity activity;

    public JobApplicationCallback(JobApplicationActivity jobApplicationActivity, int tag) {
        this.tag = tag;
        this.activity = jobApplicationActivity;
    }

    @Override // functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        JobApplicationActivity jobApplicationActivity = this.activity;
        // Only 0 is handled specially; every other tag value runs the default branch.
        switch (this.tag) {
            case 0:
                int i = JobApplicationActivity.stable;
                ResumeViewModel resumeViewModel = (ResumeViewModel) jobApplicationActivity.resumeViewModel.getValue();
                JobApplicationCallback jobApplicationCallback = new JobApplicationCallback(jobApplicationActivity, 1);
                LayoutSpacer value = (LayoutSpacer) resumeViewModel.resultState.getValue();
                // The effect receives the resultState value read just before launch, together with
                // the tag-1 callback that performs the clearing step.
                BuildersKt.launch(m0_2.d(resumeViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new EffectSuspendLambda(resumeViewModel, value, jobApplicationCallback, null, 18));
                return unit;
            default:
                int i2 = JobApplicationActivity.stable;
                JobApplicationViewModel jobApplicationViewModel = jobApplicationActivity.getViewModel();
                d0_2 savedStateHandle = jobApplicationViewModel.savedStateHandle;
                JobApplicationUIModel uiModel = jobApplicationViewModel.getUiModel();
                // The resume is nulled before computeLegalInfo runs, so the legal info is derived
                // from the model after the resume is removed.
                uiModel.resume = null;
                uiModel.legalInfo = JobApplicationViewModel.computeLegalInfo(uiModel, null);
                // The Loaded state wraps the same mutated model instance with false as its flag.
                savedStateHandle.e(new JobApplicationViewModel.PageState.Loaded(uiModel, false), "saved_state:saved_page_state");
                return unit;
        }
    }
}
