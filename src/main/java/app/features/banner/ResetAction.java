package app.features.banner;

import kotlin.Unit;

import Qf0.w0_2;

import app.layout3.InboxViewModel;
import app.layout3.LayoutDefaults;

/**
 * Both variants run identical steps: set refreshingState to false, then call onDismiss.
 */
public final class ResetAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final LayoutDefaults viewModel;

    public ResetAction(LayoutDefaults layoutDefaults, kotlin.jvm.functions.Function0 onDismiss, int variant) {
        this.variant = variant;
        this.viewModel = layoutDefaults;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                w0_2 mutableStateFlow2 = ((InboxViewModel) this.viewModel).refreshingState;
                Boolean bool = Boolean.FALSE;
                mutableStateFlow2.getClass();
                // refreshingState is cleared before onDismiss runs, so the dismiss callback
                // already sees the new value.
                mutableStateFlow2.l(null, bool);
                this.onDismiss.invoke();
                break;
            default:
                w0_2 mutableStateFlow22 = ((InboxViewModel) this.viewModel).refreshingState;
                Boolean bool2 = Boolean.FALSE;
                mutableStateFlow22.getClass();
                mutableStateFlow22.l(null, bool2);
                this.onDismiss.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
