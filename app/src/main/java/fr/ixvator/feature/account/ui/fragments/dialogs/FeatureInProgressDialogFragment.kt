/*
 * Shows a dialog whose body is inflated from a layout, with one positive button recoloured after
 * the dialog appears. onCreateDialog builds a framework AlertDialog, and onStart reaches into that
 * shown dialog to colour its button.
 */
package fr.ixvator.feature.account.ui.fragments.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import fr.ixvator.R
import fr.ixvator.common.extensions.setViewAppCompat

class FeatureInProgressDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return with(AlertDialog.Builder(requireContext())) {
            setViewAppCompat(R.layout.dialog_fragment_feature_in_progress)
            // A null listener still closes the dialog, since AlertDialog dismisses after any
            // button press.
            setPositiveButton(R.string.feature_in_progress_button, null)
            create()
        }
    }

    override fun onStart() {
        // Must run before getButton: super.onStart() shows the dialog, and the button is null
        // until then. The cast holds because onCreateDialog builds an android.app.AlertDialog.
        super.onStart()
        (dialog as AlertDialog)
            .getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(requireContext(), R.color.common_blue))
    }

    companion object {
        val TAG: String = FeatureInProgressDialogFragment::class.java.simpleName

        fun newInstance(): FeatureInProgressDialogFragment {
            return FeatureInProgressDialogFragment()
        }
    }
}
