/*
 * Creates delivery info dialogs and exposes a constant tag string for them.
 */
package fr.ixvator.features.searchlocation

import androidx.fragment.app.DialogFragment

interface DeliveryInfoNavigator {

    fun newInstance(): DialogFragment

    companion object {
        const val TAG = "DeliveryInfoDialogFragment"
    }
}
