/*
 * Draws the top bar and the bottom button of a multi-step report screen from one loaded report
 * state. Instance 0 draws topBar with a back action, and instance 1 draws a Button with a next
 * action. Both actions are ReportStepAction objects built from the same report, step callback,
 * NavController and terminal event. Each is kept in a remembered slot and rebuilt only when one of
 * those inputs changes or the slot is empty. When the composer reports nothing to do, each
 * instance calls skipToGroupEnd instead.
 */
package app.profilereport.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.layout.ModifierHelper;
import androidx.navigation.NavController;
import app.reasons.ReasonStep;
import app.resources.StringResources;
import app.ui.lambdas.ButtonsKt;
import com.fenlelia.profilereport.viewmodel.ReportUiState;

public final class ReportSummaryLambda implements Function2 {
    public final int $r8$classId;
    /**
     * Step callback handed to ReportStepAction, which calls it with the step being moved to.
     */
    public final Function1 $onSelect;
    public final Function0 $viewModelEvent;
    public final ReportUiState.Loaded $report;
    /**
     * Despite its name, this is the NavController, passed on for the step actions to navigate
     * with.
     */
    public final NavController $bundle$inlined;

    /**
     * Top-bar constructor, giving $r8$classId 0. The next constructor builds the button variant
     * with the arguments reordered.
     */
    public ReportSummaryLambda(ReportUiState.Loaded report, Function0 viewModelEvent, Function1 onSelect, NavController navController) {
        this.$r8$classId = 0;
        this.$report = report;
        this.$viewModelEvent = viewModelEvent;
        this.$onSelect = onSelect;
        this.$bundle$inlined = navController;
    }

    public ReportSummaryLambda(ReportUiState.Loaded report, Function1 onSelect, NavController navController, Function0 viewModelEvent) {
        this.$r8$classId = 1;
        this.$report = report;
        this.$onSelect = onSelect;
        this.$bundle$inlined = navController;
        this.$viewModelEvent = viewModelEvent;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    ReportUiState.Loaded report = this.$report;
                    // The back control is shown on every step except SUMMARY. Example: on
                    // SUB_REASON_SELECTION, showBack is true.
                    boolean showBack = report.currentReportStep != ReasonStep.SUMMARY;
                    boolean reportChanged = composerImpl.changed(report);
                    Function0 viewModelEvent = this.$viewModelEvent;
                    // The non-short-circuit | keeps every changed and changedFunction call
                    // running, since each one consumes its composer slot. With ||, a true first
                    // test would skip the remaining checks and misalign later reads.
                    boolean eventChanged = reportChanged | composerImpl.changedFunction(viewModelEvent);
                    Function1 onSelect = this.$onSelect;
                    boolean selectChanged = eventChanged | composerImpl.changedFunction(onSelect);
                    NavController navController = this.$bundle$inlined;
                    boolean navChanged = selectChanged | composerImpl.changed(navController);
                    Object backAction = composerImpl.rememberedValue();
                    if (navChanged || backAction == Composer.Companion.getEmpty()) {
                        // Uses the back constructor, so the action steps backward, or runs
                        // viewModelEvent at ordinal 0.
                        backAction = new ReportStepAction(report, viewModelEvent, onSelect, navController);
                        composerImpl.updateRememberedValue(backAction);
                    }
                    // viewModelEvent is also passed to topBar on its own, besides being captured
                    // in the back action.
                    ReportReasonsKt.topBar(0, composerImpl, null, (Function0) backAction, viewModelEvent, showBack);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRun = (changed & 3) != 2;
                int force = changed & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(shouldRun, force)) {
                    Modifier modifier = ModifierHelper.insetsPadding(androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.e_2.d(Modifier.Companion,
                            1.0F), 16));
                    ReportUiState.Loaded report = this.$report;
                    boolean buttonEnabled = report.isButtonEnabled;
                    ReasonStep step = report.currentReportStep;
                    ReasonStep summary = ReasonStep.SUMMARY;
                    // The button shows its in-progress state only on SUMMARY. Example:
                    // isSubmitting true on SUB_REASON_SELECTION still gives false.
                    boolean submitting = step == summary && report.isSubmitting;
                    // The label comes from one of two string resources: the first is used on
                    // SUMMARY and the second on every other step.
                    String label = StringResources.stringResource(step == summary ? 2132089634 : 2132089633, composerImpl);
                    boolean reportChanged = composerImpl.changed(report);
                    Function1 onSelect = this.$onSelect;
                    boolean selectChanged = reportChanged | composerImpl.changedFunction(onSelect);
                    NavController navController = this.$bundle$inlined;
                    boolean navChanged = selectChanged | composerImpl.changed(navController);
                    Function0 viewModelEvent = this.$viewModelEvent;
                    // Uses the same unshortened | chain as the top bar, checked in the order
                    // report, onSelect, navController, viewModelEvent. That order must stay the
                    // same across compositions.
                    boolean eventChanged = navChanged | composerImpl.changedFunction(viewModelEvent);
                    Object nextAction = composerImpl.rememberedValue();
                    if (eventChanged || nextAction == Composer.Companion.getEmpty()) {
                        // Forward constructor: the action opens the next step, or runs
                        // viewModelEvent at the last ordinal.
                        nextAction = new ReportStepAction(report, onSelect, navController, viewModelEvent);
                        composerImpl.updateRememberedValue(nextAction);
                    }
                    // Enabled comes from isButtonEnabled and the loading flag from submitting. The
                    // trailing ints are passed as given.
                    ButtonsKt.Button((Function0) nextAction, label, modifier, null, null, null, buttonEnabled, null, null, submitting, null, composerImpl, 0, 3512);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
