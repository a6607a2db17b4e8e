/*
 * Composable function object holding ten inputs for a job ad's content. Invoking it with a
 * Composer and an Integer passes all ten in constructor order, plus the composer and derived
 * flags, to a JobAdContent composable: the one on JobAdComposables for kind 0, or the one on
 * JobAdComposablesKt for any other kind. It returns Unit.
 */
package app.jobapply.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import app.ixdevan.ui.AdFilter;
import app.ixdevan.ui.ScreenState;

import app.providers.ContentResolverHolder;

import app.ui.support.JobAdComposables;
import app.ui.support.JobAdComposablesKt;

import fr.ixvator.core.job.JobAdInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda; {@code $kind} selects which job ad content composable is rendered.
 */
public final class JobAdDetailsLambda implements Function2 {

    public final int $kind;
    /**
     * onTitleChange holds a ScreenState and onBodyChange a JobAdInfo; both go straight through as
     * the first two JobAdContent arguments.
     */
    public final ScreenState onTitleChange;
    public final JobAdInfo onBodyChange;
    public final ContentResolverHolder bodyState;
    public final Function1 onAttachmentChange;
    public final kotlin.jvm.functions.Function0 fileCallback;
    public final kotlin.jvm.functions.Function0 attachmentState;
    public final kotlin.jvm.functions.Function0 submitCallback;
    public final Function1 resultCallback;
    public final AdFilter formParams;
    public final Modifier uiConfig;

    /**
     * changed is accepted but not kept; only the kind and the ten values are stored.
     */
    public JobAdDetailsLambda(ScreenState onTitleChange, JobAdInfo onBodyChange, ContentResolverHolder bodyState, Function1 onAttachmentChange, kotlin.jvm.functions.Function0 fileCallback, kotlin.jvm.functions.Function0 attachmentState, kotlin.jvm.functions.Function0 submitCallback, Function1 resultCallback, AdFilter formParams, Modifier uiConfig, int changed, int kind) {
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
                // p2 is only cast and unboxed, so it must be a non-null Integer; its value never
                // reaches the callee.
                Composer composer0 = (Composer) p1;
                ((Integer) p2).intValue();
                // The flags come from the fixed constant 12582913 passed through
                // updateChangedFlags and never from p2, so every call of the same kind gets
                // identical flags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
                JobAdComposables.JobAdContent(this.onTitleChange, this.onBodyChange, this.bodyState, this.onAttachmentChange, this.fileCallback, this.attachmentState, this.submitCallback, this.resultCallback, this.formParams, this.uiConfig, composer0, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                // Uses the same constant as kind 0; the two kinds differ only in which class's
                // JobAdContent is called.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(12582913);
                JobAdComposablesKt.JobAdContent(this.onTitleChange, this.onBodyChange, this.bodyState, this.onAttachmentChange, this.fileCallback, this.attachmentState, this.submitCallback, this.resultCallback, this.formParams, this.uiConfig, composer1, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
