package ads2;

import app.compose.runtime.Composer;
import app.compose.runtime.Updater;
import app.compose.ui.Modifier2;
import functions.Function2;
import lang.Unit;
import ui.compose.util.ComposeUiUtils;

/**
 * Both modes render the same header; mode only picks the branch.
 */
public final class ObserveAction implements Function2 {
    public final int mode;

    /**
     * The index argument is not stored.
     */
    public ObserveAction(final Modifier2 modifier, final ValraRenViewModel2 valraRenViewModel, int index, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.viewModel = valraRenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (mode) {
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // The caller's flags are dropped; 1 is always passed on.
                int i2 = Updater.updateChangedFlags(1);
                ComposeUiUtils.renderPubHomeHeader(modifier, viewModel, composer, i2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i = Updater.updateChangedFlags(1);
                ComposeUiUtils.renderPubHomeHeader(modifier, viewModel, composer2, i);
                return Unit.INSTANCE;
            }
        }
    }

    public final Modifier2 modifier;
    public final ValraRenViewModel2 viewModel;
}
