/*
 * Wraps a call into HostBookingsNavigation as a two-argument function, choosing NavigationHost for
 * variant 0 and NavigationContent for any other variant. Both callees receive the stored nav
 * controller, bookings view model and ads view model, plus the composer taken from the first
 * argument.
 */
package melvania.ui;

import F4.E_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.holidays.host.AdsListViewModel;
import app.holidays.host.HostBookingsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

public final class FeatureStateCallback implements Function2 {
    /**
     * 0 selects NavigationHost; any other value, including negatives, selects NavigationContent.
     */
    public final int variant;
    public final E_2 $navController;
    public final HostBookingsViewModel controller;
    public final AdsListViewModel viewModel;

    /**
     * The changed argument is not stored; invoke always passes RecomposeScopeImplKt.updateChangedFlags(1) instead.
     */
    public FeatureStateCallback(E_2 navController, HostBookingsViewModel controller, AdsListViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.$navController = navController;
        this.controller = controller;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object0, Object object1) {
        int variant = this.variant;
        Composer composer = (Composer) object0;
        ((Number) object1).intValue();
        // The incoming change flags were unboxed and dropped just above, so the callee's flags
        // never depend on the caller's value; a second argument that is not a Number still throws
        // ClassCastException there.
        switch (variant) {
            case 0:
                {
                    // Passes the flag value 1 through RecomposeScopeImplKt.z, with no bits taken from the caller.
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    HostBookingsNavigation.NavigationHost(this.$navController, this.controller, this.viewModel, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    HostBookingsNavigation.NavigationContent(this.$navController, this.controller, this.viewModel, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
