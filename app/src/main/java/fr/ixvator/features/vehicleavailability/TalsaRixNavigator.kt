/*
 * Declares a factory for an argument-free dialog and the tag string exposed with it.
 */
package fr.ixvator.features.vehicleavailability

import androidx.fragment.app.DialogFragment

public interface TalsaRixNavigator {
    public fun newInstance(): DialogFragment
    public companion object {
        public const val TAG: String = "TalsaRixFragment"
    }
}
