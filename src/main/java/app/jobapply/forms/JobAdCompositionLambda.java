/*
 * Composable function object holding the nine inputs of a job ad screen section. When invoked with
 * a Composer and an Integer, it forwards every stored input in constructor order to
 * JobAdComposables.JobAdSections for kind 0, or to JobAdComposablesKt.JobAdExtras for any other
 * kind, and returns Unit.
 */
package app.jobapply.forms;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ixdevan.ui.AdFilter;
import app.ixdevan.ui.IxdeVanScreenState;
import app.ixdevan.ui.ScreenState;

import app.providers.ContentResolverHolder;

import app.ui.support.JobAdComposables;
import app.ui.support.JobAdComposablesKt;

import fr.ixvator.core.job.JobAdInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable lambda; {@code $kind} selects which job ad section is rendered.
 */
public final class JobAdCompositionLambda implements Function2 {

    /**
     * Kind 0 selects JobAdSections; every other value selects JobAdExtras.
     */
    public final int $kind;
    public final ScreenState titleState;
    public final ContentResolverHolder bodyState;
    public final kotlin.jvm.functions.Function0 attachmentState;
    public final kotlin.jvm.functions.Function0 submitState;
    public final kotlin.jvm.functions.Function0 onSubmitClick;
    public final IxdeVanScreenState screenState;
    public final Function1 onFileSelected;
    public final JobAdInfo jobAdInfo;
    public final AdFilter uiConfig;

    /**
     * The changed argument is not stored; invoke derives the flags from a constant instead.
     */
    public JobAdCompositionLambda(ScreenState titleState, ContentResolverHolder bodyState, kotlin.jvm.functions.Function0 attachmentState, kotlin.jvm.functions.Function0 submitState, kotlin.jvm.functions.Function0 onSubmitClick, IxdeVanScreenState screenState, Function1 onFileSelected, JobAdInfo jobAdInfo, AdFilter uiConfig, int changed, int kind) {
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
                // p2 is cast and unboxed but its value is not kept; a null p2 throws
                // NullPointerException and a non-Integer throws ClassCastException.
                Composer composer0 = (Composer) p1;
                ((Integer) p2).intValue();
                // updateChangedFlags is applied to the fixed value 1 rather than to p2, so both
                // kinds pass the same flags whatever the caller sent.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                JobAdComposables.JobAdSections(this.titleState, this.bodyState, this.attachmentState, this.submitState, this.onSubmitClick, this.screenState, this.onFileSelected, this.jobAdInfo, this.uiConfig, composer0, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) p1;
                ((Integer) p2).intValue();
                // Flags are handled as in kind 0; only the target differs: JobAdExtras on the Kt
                // class.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                JobAdComposablesKt.JobAdExtras(this.titleState, this.bodyState, this.attachmentState, this.submitState, this.onSubmitClick, this.screenState, this.onFileSelected, this.jobAdInfo, this.uiConfig, composer1, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
