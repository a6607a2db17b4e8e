package app.jobapply.forms;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import app.ixdevan.ui.AdFilter;
import app.ixdevan.ui.IxdeVanScreenState;
import app.ixdevan.ui.ScreenState;

import app.providers.ContentResolverHolder;

import app.ui.support.JobAdComposables;
import app.ui.support.JobAdComposablesKt;

import fr.ixvator.core.job.JobAdInfo;

import he0.k_2;
import he0.n_2;

/**
 * Composable lambda; {@code $kind} selects which job ad section is rendered.
 */
public final class JobAdCompositionLambda implements n_2 {

    public final int $kind;
    public final ScreenState titleState;
    public final ContentResolverHolder bodyState;
    public final he0.a_2 attachmentState;
    public final he0.a_2 submitState;
    public final he0.a_2 onSubmitClick;
    public final IxdeVanScreenState screenState;
    public final k_2 onFileSelected;
    public final JobAdInfo jobAdInfo;
    public final AdFilter uiConfig;

    /**
     * The changed argument is accepted but not stored; invoke always passes fixed flags instead.
     */
    public JobAdCompositionLambda(ScreenState titleState, ContentResolverHolder bodyState, he0.a_2 attachmentState, he0.a_2 submitState, he0.a_2 onSubmitClick, IxdeVanScreenState screenState, k_2 onFileSelected, JobAdInfo jobAdInfo, AdFilter uiConfig, int changed, int kind) {
        this.$kind = kind;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.attachmentState = attachmentState;
        this.submitState = submitState;
        this.onSubmitClick = onSubmitClick;
        this.screenState = screenState;
        this.onFileSelected = onFileSelected;
        this.jobAdInfo = jobAdInfo;
        this.uiConfig = uiConfig;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0: {
                l composer0 = (l) p1;
                ((Integer) p2).intValue();
                // Flag 1 is passed on every call, so the callee cannot skip on unchanged inputs
                // from this caller.
                int changedFlags = w_2.z(1);
                // Kind 0 renders the sections composable; any other kind renders the extras with
                // the same nine inputs.
                JobAdComposables.JobAdSections(this.titleState, this.bodyState, this.attachmentState, this.submitState, this.onSubmitClick, this.screenState, this.onFileSelected, this.jobAdInfo, this.uiConfig, composer0, changedFlags);
                return A_2.a;
            }
            default: {
                l composer1 = (l) p1;
                ((Integer) p2).intValue();
                int changedFlags = w_2.z(1);
                JobAdComposablesKt.JobAdExtras(this.titleState, this.bodyState, this.attachmentState, this.submitState, this.onSubmitClick, this.screenState, this.onFileSelected, this.jobAdInfo, this.uiConfig, composer1, changedFlags);
                return A_2.a;
            }
        }
    }
}
