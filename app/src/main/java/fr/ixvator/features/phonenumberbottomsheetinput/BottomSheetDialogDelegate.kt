/*
 * Builds the BottomSheetDialog behind a RoundedBottomSheetDialogFragment from the fragment's
 * context and theme, and calls the expand extension each time that dialog is shown.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import com.google.android.material.bottomsheet.BottomSheetDialog
import fr.ixvator.common.extensions.expand
import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment
import javax.inject.Inject

class BottomSheetDialogDelegate @Inject constructor(
    private val phoneNumberBottomSheetOnBackPressedCallback: PhoneNumberBottomSheetOnBackPressedCallback
) : (RoundedBottomSheetDialogFragment) -> BottomSheetDialog {

    override fun invoke(dialog: RoundedBottomSheetDialogFragment): BottomSheetDialog = dialog.run {
        // With the fragment not cancelable and outside touches off, neither back nor an outside
        // tap closes the sheet.
        isCancelable = false

        val bottomSheetDialog = BottomSheetDialog(requireContext(), theme)
        bottomSheetDialog.setCanceledOnTouchOutside(false)

        bottomSheetDialog.setOnShowListener { bottomSheetDialog.expand() }

        bottomSheetDialog
    }
}
