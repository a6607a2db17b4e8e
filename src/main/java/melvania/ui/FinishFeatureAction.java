/*
 * Zero-argument action that asks the host bookings view model to finish the feature, but only when
 * i() on the stored nav controller returns false. Both variants behave the same and differ only in
 * the last number passed to ViewActionFunction.
 */
package melvania.ui;

import F4.E_2;

import app.ad.model.ViewActionFunction;

import app.holidays.host.HostBookingsViewModel;

import kotlin.Unit;

public final class FinishFeatureAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final E_2 $navController;
    public final HostBookingsViewModel controller;

    public FinishFeatureAction(E_2 navController, HostBookingsViewModel hostBookingsViewModel, int variant) {
        this.variant = variant;
        this.$navController = navController;
        this.controller = hostBookingsViewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    ViewActionFunction finishFeature = new ViewActionFunction(0, this.controller, HostBookingsViewModel.class, "onRequestFinishFeature", "onRequestFinishFeature()V", 0, 20);
                    // The function object is built before this check, so it is created even when
                    // i() returns true and nothing is invoked.
                    if (!this.$navController.i()) {
                        finishFeature.invoke();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ViewActionFunction finishFeature = new ViewActionFunction(0, this.controller, HostBookingsViewModel.class, "onRequestFinishFeature", "onRequestFinishFeature()V", 0, 16);
                    if (!this.$navController.i()) {
                        finishFeature.invoke();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
