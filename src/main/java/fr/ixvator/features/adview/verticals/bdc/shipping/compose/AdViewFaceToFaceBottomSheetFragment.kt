/*
 * Presents the face-to-face sheet content in a rounded bottom sheet that opens fully expanded and
 * closes when the content calls its dismiss callback.
 */
package fr.ixvator.features.adview.verticals.bdc.shipping.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bottomsheet.RoundedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior
import composehost.composeView
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

/**
 * A [RoundedBottomSheetDialogFragment] that shows the bottom sheet relating to the "Face-to-face meeting" option.
 */
class AdViewFaceToFaceBottomSheetFragment : RoundedBottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): RoundedBottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Set once the dialog is shown, so the sheet opens at full height rather than at its
        // collapsed peek height.
        dialog.setOnShowListener { dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED }
        return dialog
    }

    /**
     * The dismiss lambda calls the fragment's dismiss(), which removes the dialog through the
     * fragment manager.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = composeView { FaceToFaceSheet(onDismiss = { dismiss() }) }
}
