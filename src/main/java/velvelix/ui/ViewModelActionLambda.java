/*
 * Hands a new coroutine object built from $viewModel to E_2.B, along with m0_2.d of the view
 * model, and then calls $callback, with $variant choosing the pair. invoke only delegates to
 * performAction and returns Unit.INSTANCE.
 */
package velvelix.ui;

import Nf0.E_2;
import kotlin.Unit;
import androidx.lifecycle.m0_2;
import velvelix.BundleActionCoroutine;
import velvelix.VelveLixViewModel;
import velvelix.BundleStateCoroutine;

public final class ViewModelActionLambda implements kotlin.jvm.functions.Function0 {
    public final int $variant;
    public final d1.k_2 $callback;
    public final VelveLixViewModel $viewModel;

    public ViewModelActionLambda(VelveLixViewModel viewModel, d1.k_2 callback, int variant) {
        this.$variant = variant;
        this.$viewModel = viewModel;
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        performAction();
        return Unit.INSTANCE;
    }

    public final void performAction() {
        switch (this.$variant) {
            case 0: {
                VelveLixViewModel viewModel = this.$viewModel;
                // Variant 0 passes BundleActionCoroutine, built with 6, and then calls a(5). Every
                // other variant passes BundleStateCoroutine and then calls b(false). In both cases
                // the callback runs right after E_2.B returns.
                E_2.B(m0_2.d(viewModel), null, null, new BundleActionCoroutine(viewModel, null, 6), 3);
                this.$callback.a(5);
                break;
            }
            default: {
                VelveLixViewModel viewModel = this.$viewModel;
                E_2.B(m0_2.d(viewModel), null, null, new BundleStateCoroutine(viewModel, null), 3);
                this.$callback.b(false);
                break;
            }
        }
    }
}
