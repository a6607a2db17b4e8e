/*
 * Builds the back and forward handlers of a multi-step report flow from one loaded report state, a
 * step callback, a NavController and a terminal action. $r8$classId selects the direction and is
 * fixed by the constructor used: 0 goes back and 1 goes forward. Each branch reads the current
 * step's ordinal, reports the new step through $onBack and then moves the NavController. At the
 * ends of the range it runs $viewModelEvent instead. Ordinals outside 0..2 throw
 * NoWhenBranchMatchedException.
 */
package app.profilereport.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import app.reasons.ReasonStep;
import com.fenlelia.profilereport.viewmodel.ReportUiState;
import kotlin.NoWhenBranchMatchedException;

public final class ReportStepAction implements Function0 {
    public final int $r8$classId;
    /**
     * Runs with no navigation when going back from ordinal 0 or going forward from ordinal 2.
     */
    public final Function0 $viewModelEvent;
    /**
     * This is the NavController: it is popped when going back and navigated to a route when going
     * forward.
     */
    public final NavController $onSelect;
    public final ReportUiState.Loaded $report;
    /**
     * Receives the step the flow moves to, and is always called before the NavController is
     * touched.
     */
    public final Function1 $onBack;

    /**
     * Back-handler constructor; this argument order sets $r8$classId to 0.
     */
    public ReportStepAction(ReportUiState.Loaded report, Function0 viewModelEvent, Function1 onBack, NavController navController) {
        this.$r8$classId = 0;
        this.$report = report;
        this.$viewModelEvent = viewModelEvent;
        this.$onBack = onBack;
        this.$onSelect = navController;
    }

    /**
     * Forward-handler constructor; the same four values in another order set $r8$classId to 1.
     */
    public ReportStepAction(ReportUiState.Loaded report, Function1 onBack, NavController navController, Function0 viewModelEvent) {
        this.$r8$classId = 1;
        this.$report = report;
        this.$onBack = onBack;
        this.$onSelect = navController;
        this.$viewModelEvent = viewModelEvent;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                // Going back: the first step closes, the others return to the previous step.
                ReasonStep step = this.$report.getCurrentReportStep();
                // Switches on the raw ordinal rather than on ReportStepOrdinalMap, so reordering
                // the ReasonStep constants changes which branch runs.
                int ordinal = step.ordinal();
                switch (ordinal) {
                    case 0: {
                        this.$viewModelEvent.invoke();
                        break;
                    }
                    default: {
                        Function1 onBack = this.$onBack;
                        NavController navController = this.$onSelect;
                        // Example: at ordinal 2 the step becomes SUB_REASON_SELECTION and one
                        // back-stack entry is popped. At ordinal 1 the step becomes
                        // MAIN_REASON_SELECTION.
                        switch (ordinal) {
                            case 1: {
                                onBack.invoke(ReasonStep.MAIN_REASON_SELECTION);
                                navController.popBackStack();
                                return Unit.INSTANCE;
                            }
                            case 2: {
                                onBack.invoke(ReasonStep.SUB_REASON_SELECTION);
                                navController.popBackStack();
                                return Unit.INSTANCE;
                            }
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Going forward: each step opens the next one, the last one submits.
                ReasonStep step = this.$report.getCurrentReportStep();
                int ordinal = step.ordinal();
                Function1 onBack = this.$onBack;
                NavController navController = this.$onSelect;
                // Example: from ordinal 0 the step becomes SUB_REASON_SELECTION, and the
                // SubReasonSelection route opens with no NavOptions or navigator extras.
                switch (ordinal) {
                    case 0: {
                        onBack.invoke(ReasonStep.SUB_REASON_SELECTION);
                        navController.navigate(ReportRoute.SubReasonSelection.getRoute(), null, null);
                        break;
                    }
                    case 1: {
                        onBack.invoke(ReasonStep.SUMMARY);
                        navController.navigate(ReportRoute.ReportSummary.getRoute(), null, null);
                        break;
                    }
                    case 2: {
                        this.$viewModelEvent.invoke();
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
