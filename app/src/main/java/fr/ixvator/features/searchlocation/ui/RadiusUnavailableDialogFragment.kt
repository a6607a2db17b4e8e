/*
 * Shows a one-button alert whose title carries the radius-unavailable text. The button has no
 * listener, so tapping it only dismisses the dialog.
 */
package fr.ixvator.features.searchlocation.ui

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import fr.ixvator.features.searchlocation.R

/**
 * Dialog telling the user that the radius selection is unavailable.
 */
class RadiusUnavailableDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.searchlocation_radius_unavailable_message)
        .setPositiveButton(R.string.searchlocation_radius_unavailable_positive_button_text, null)
        .create()

    companion object {
        // Simple class name, usable as the tag passed to show.
        val TAG: String = RadiusUnavailableDialogFragment::class.java.simpleName
        // Creates a fresh instance on every call and shows it under the tag the caller supplies.
        internal fun show(supportFragmentManager: FragmentManager, tag: String) = RadiusUnavailableDialogFragment()
            .show(supportFragmentManager, tag)
    }
}
