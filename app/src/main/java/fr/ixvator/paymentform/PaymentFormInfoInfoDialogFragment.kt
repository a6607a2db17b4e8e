/*
 * Shows a bottom sheet with a title, a description and an optional image, each given as a resource
 * id. newInstance stores the three ids in the fragment arguments, onCreateDialog makes the sheet
 * expand when shown, onCreateView inflates the layout, and onViewCreated reads the ids back and
 * binds them to the views. An image id of 0, the default, hides the image view.
 */
package fr.ixvator.paymentform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible

import com.google.android.material.bottomsheet.BottomSheetDialog

import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

/**
 * Bottom sheet dialog showing a payment form info
 */
class PaymentFormInfoInfoDialogFragment : RoundedBottomSheetDialogFragment() {

    companion object {
        private const val EXTRA_TITLE_RES = "EXTRA_TITLE_RES"
        private const val EXTRA_DESCRIPTION_RES = "EXTRA_DESCRIPTION_RES"
        private const val EXTRA_IMAGE_RES = "EXTRA_IMAGE_RES"
        const val TAG = "PaymentFormInfoInfoDialogFragment"

        @JvmStatic
        fun newInstance(@StringRes titleRes: Int, @StringRes descriptionRes: Int, @DrawableRes imageRes: Int = 0): PaymentFormInfoInfoDialogFragment =
            PaymentFormInfoInfoDialogFragment().apply {
                // All three keys are written, including imageRes when left at its default, so
                // onViewCreated finds every key it requires.
                arguments = bundleOf(
                    EXTRA_TITLE_RES to titleRes,
                    EXTRA_DESCRIPTION_RES to descriptionRes,
                    EXTRA_IMAGE_RES to imageRes
                )
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): BottomSheetDialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs on every show, so the sheet is expanded each time it is displayed.
        dialog.setOnShowListener {
            dialog.expand()
        }
        return dialog
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.paymentform_layout_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each read throws IllegalArgumentException when the key or the whole arguments bundle is
        // missing, and the cast throws ClassCastException if the stored value is not an Int.
        val titleRes = (arguments?.get(EXTRA_TITLE_RES) ?: throw IllegalArgumentException("Missing $EXTRA_TITLE_RES")) as Int
        val descriptionRes = (arguments?.get(EXTRA_DESCRIPTION_RES) ?: throw IllegalArgumentException("Missing $EXTRA_DESCRIPTION_RES")) as Int
        val imageRes = (arguments?.get(EXTRA_IMAGE_RES) ?: throw IllegalArgumentException("Missing $EXTRA_IMAGE_RES")) as Int

        requireView().findViewById<TextView>(R.id.paymentformInfoTitle)!!.text = getString(titleRes)
        requireView().findViewById<TextView>(R.id.paymentformInfoDescription)!!.text = getString(descriptionRes)

        // Only positive ids are loaded; otherwise the view is hidden explicitly, so its visibility
        // does not depend on the layout's default.
        if (imageRes > 0) {
            requireView().findViewById<ImageView>(R.id.paymentformInfoImage)!!.setImageResource(
                imageRes
            )
            requireView().findViewById<ImageView>(R.id.paymentformInfoImage)!!.isVisible = true
        } else {
            requireView().findViewById<ImageView>(R.id.paymentformInfoImage)!!.isVisible = false
        }
    }
}
