package melvania.ui;

import F4.E_2;

import L0.l;
import L0.w_2;

import app.holidays.host.AdsListViewModel;
import app.holidays.host.HostBookingsViewModel;

import Qd0.A_2;

import he0.n_2;

/**
 * Composable callback; variant 0 renders NavigationHost and any other value renders
 * NavigationContent.
 */
public final class FeatureStateCallback implements n_2 {
    public final int variant;
    public final E_2 $navController;
    public final HostBookingsViewModel controller;
    public final AdsListViewModel viewModel;

    /**
     * The changed argument is not stored; invoke always passes w_2.z(1) instead.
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
        l composer = (l) object0;
        ((Number) object1).intValue();
        switch (variant) {
            case 0:
                {
                    // Passes the flag value 1 through w_2.z, with no bits taken from the caller.
                    int changedFlags = w_2.z(1);
                    HostBookingsNavigation.NavigationHost(this.$navController, this.controller, this.viewModel, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = w_2.z(1);
                    HostBookingsNavigation.NavigationContent(this.$navController, this.controller, this.viewModel, composer, changedFlags);
                    break;
                }
        }
        return A_2.a;
    }
}
