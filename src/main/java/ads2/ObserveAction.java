/*
 * Re-renders the home header composable with a stored modifier and view model when called with a
 * Composer and a boxed int.
 */
package ads2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import ui.compose.util.ComposeUiUtils;

public final class ObserveAction implements Function2 {
    public final int mode;

    public ObserveAction(final Modifier modifier, final ValraRenViewModel2 valraRenViewModel, int index, int mode) {
        this.mode = mode;
        this.modifier = modifier;
        this.viewModel = valraRenViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Mode 1 and every other mode make the same renderPubHomeHeader call with flags from
        // updateChangedFlags(1), so mode does not change the result.
        switch (mode) {
            case 1: {
                // The second argument is unboxed only to check that it is a Number; its value is
                // ignored.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiUtils.renderPubHomeHeader(modifier, viewModel, composer, i2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                int i = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeUiUtils.renderPubHomeHeader(modifier, viewModel, composer2, i);
                return Unit.INSTANCE;
            }
        }
    }

    public final Modifier modifier;
    public final ValraRenViewModel2 viewModel;
}
