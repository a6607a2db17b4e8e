/*
 * Zero-argument callback that restarts the view model's timer by calling startTimer.
 */
package ads2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ReloadAction implements Function0 {

    public final ValraRenViewModel2 viewModel;

    public ReloadAction(final ValraRenViewModel2 valraRenViewModel, final int mode) {
        this.mode = mode;
        this.viewModel = valraRenViewModel;
    }

    @Override
    public final Object invoke() {
        // Mode 1 and any other mode both call startTimer, so every invocation behaves the same and
        // returns Unit.
        switch (mode) {
            case 1: {
                viewModel.startTimer();
                break;
            }
            default: {
                viewModel.startTimer();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final int mode;
}
