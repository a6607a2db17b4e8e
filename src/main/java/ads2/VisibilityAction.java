/*
 * Turns visibility changes into timer control on the view model: becoming visible starts the
 * timer, and becoming hidden cancels the current timer job if one exists.
 */
package ads2;

import app.room.tracker.Job3;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import time.TimerDefaults;

public final class VisibilityAction implements Function1 {
    public final int mode;
    public final ValraRenViewModel2 viewModel;

    public VisibilityAction(ValraRenViewModel2 viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object o) {
        boolean visible = (Boolean) o;
        // Mode 1 and any other mode run the same steps; a null or non-Boolean argument throws when
        // it is unboxed.
        switch (mode) {
            case 1: {
                if (!visible) {
                    // The job is read through timerDelegate using the first delegated property; a
                    // null result skips the cancel.
                    Job3 job3 = viewModel.timerDelegate.getValue(ValraRenViewModel2.delegatedProperties[0]);
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                } else {
                    viewModel.startTimer();
                    int marker = TimerDefaults.marker;
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!visible) {
                    Job3 job3 = viewModel.timerDelegate.getValue(ValraRenViewModel2.delegatedProperties[0]);
                    if (job3 != null) {
                        job3.cancel(null);
                    }
                } else {
                    viewModel.startTimer();
                    int marker = TimerDefaults.marker;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
