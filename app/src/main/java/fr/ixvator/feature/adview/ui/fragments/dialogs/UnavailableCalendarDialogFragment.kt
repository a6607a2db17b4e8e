/*
 * Shows a plain alert saying the calendar is unavailable; callers create it with newInstance and
 * can use TAG as its fragment tag.
 */
package fr.ixvator.feature.adview.ui.fragments.dialogs

import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import fr.ixvator.R

class UnavailableCalendarDialogFragment : DialogFragment() {

    /**
     * A null listener means OK just dismisses the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.dialog_unavailable_calendar)
            .setPositiveButton(R.string.dialog_button_ok, null)
            .create()

    companion object {
        val TAG: String = UnavailableCalendarDialogFragment::class.java.simpleName

        fun newInstance() = UnavailableCalendarDialogFragment()
    }
}
