/*
 * Reports a fixed step to a callback and then moves the navigation controller up one level, with
 * $r8$classId choosing the step. A value of 0 reports MAIN_REASON_SELECTION, and any other value
 * reports SUB_REASON_SELECTION. Each invocation returns Unit.
 */
package app.profilereport.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.navigation.NavController;
import app.reasons.ReasonStep;

public final class ReportReasonAction implements Function0 {
    public final int $r8$classId;
    public final Function1 $onSelect;
    /**
     * Despite its name, this holds the NavController. Both branches call navigateUp on it only
     * after the step callback has run.
     */
    public final NavController $viewModelEvent;

    public ReportReasonAction(Function1 onSelect, NavController navController, int classId) {
        this.$r8$classId = classId;
        this.$onSelect = onSelect;
        this.$viewModelEvent = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0: {
                ReasonStep reasonStep = ReasonStep.MAIN_REASON_SELECTION;
                this.$onSelect.invoke(reasonStep);
                this.$viewModelEvent.navigateUp();
                break;
            }
            default: {
                ReasonStep reasonStep2 = ReasonStep.SUB_REASON_SELECTION;
                this.$onSelect.invoke(reasonStep2);
                this.$viewModelEvent.navigateUp();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
