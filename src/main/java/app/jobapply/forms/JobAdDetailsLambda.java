package app.jobapply.forms;

import L0.l;
import L0.w_2;

import Qd0.A_2;

import Y0.r_2;

import app.ixdevan.ui.AdFilter;
import app.ixdevan.ui.ScreenState;

import app.providers.ContentResolverHolder;

import app.ui.support.JobAdComposables;
import app.ui.support.JobAdComposablesKt;

import fr.ixvator.core.job.JobAdInfo;

import he0.k_2;
import he0.n_2;

/**
 * Composable lambda; {@code $kind} selects which job ad content composable is rendered.
 */
public final class JobAdDetailsLambda implements n_2 {

    public final int $kind;
    public final ScreenState onTitleChange;
    public final JobAdInfo onBodyChange;
    public final ContentResolverHolder bodyState;
    public final k_2 onAttachmentChange;
    public final he0.a_2 fileCallback;
    public final he0.a_2 attachmentState;
    public final he0.a_2 submitCallback;
    public final k_2 resultCallback;
    public final AdFilter formParams;
    public final r_2 uiConfig;

    /**
     * Fields follow constructor order; the types, not the names, tell what each holds, so pass
     * arguments in this order.
     */
    public JobAdDetailsLambda(ScreenState onTitleChange, JobAdInfo onBodyChange, ContentResolverHolder bodyState, k_2 onAttachmentChange, he0.a_2 fileCallback, he0.a_2 attachmentState, he0.a_2 submitCallback, k_2 resultCallback, AdFilter formParams, r_2 uiConfig, int changed, int kind) {
        this.$kind = kind;
        this.onTitleChange = onTitleChange;
        this.onBodyChange = onBodyChange;
        this.bodyState = bodyState;
        this.onAttachmentChange = onAttachmentChange;
        this.fileCallback = fileCallback;
        this.attachmentState = attachmentState;
        this.submitCallback = submitCallback;
        this.resultCallback = resultCallback;
        this.formParams = formParams;
        this.uiConfig = uiConfig;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$kind) {
            case 0: {
                l composer0 = (l) p1;
                ((Integer) p2).intValue();
                // Fixed flags 12582913 replace whatever the caller passed in p2.
                int changedFlags = w_2.z(12582913);
                JobAdComposables.JobAdContent(this.onTitleChange, this.onBodyChange, this.bodyState, this.onAttachmentChange, this.fileCallback, this.attachmentState, this.submitCallback, this.resultCallback, this.formParams, this.uiConfig, composer0, changedFlags);
                return A_2.a;
            }
            default: {
                l composer1 = (l) p1;
                ((Integer) p2).intValue();
                int changedFlags = w_2.z(12582913);
                // Any non-zero kind calls the JobAdContent in JobAdComposablesKt, not the one in
                // JobAdComposables.
                JobAdComposablesKt.JobAdContent(this.onTitleChange, this.onBodyChange, this.bodyState, this.onAttachmentChange, this.fileCallback, this.attachmentState, this.submitCallback, this.resultCallback, this.formParams, this.uiConfig, composer1, changedFlags);
                return A_2.a;
            }
        }
    }
}
