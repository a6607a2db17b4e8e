/*
 * Implements the navigator by returning a new TalsaRixFragment with no arguments on each call; the
 * empty injected constructor lets the Hilt module bind it without any dependencies.
 */
package fr.ixvator.features.vehicleavailability.navigation

import androidx.fragment.app.DialogFragment
import fr.ixvator.features.vehicleavailability.TalsaRixNavigator
import fr.ixvator.features.vehicleavailability.ui.availability.unavailable.TalsaRixFragment
import javax.inject.Inject

internal class TalsaRixNavigatorImpl @Inject constructor() : TalsaRixNavigator {
    override fun newInstance(): DialogFragment {
        return TalsaRixFragment()
    }
}
