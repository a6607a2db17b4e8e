/*
 * Implements the navigator with fixed string keys and a fixed tag, and builds the dialog through
 * PhoneNumberBottomSheetInputDialog.newInstance.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import javax.inject.Inject

class PhoneNumberBottomSheetInputNavigatorImpl @Inject constructor() :
    PhoneNumberBottomSheetInputNavigator {

    /**
     * Each getter returns a constant literal, so every read and every instance gives the same
     * value.
     */
    override val requestKey: String
        get() = "phoneNumberBottomSheetInputRequestKey"

    override val resultBundleKey: String
        get() = "phoneNumberBottomSheetInputResultBundleKey"

    override val fragmentTag: String
        get() = "PhoneNumberSelectorBottomSheetDialog"

    /**
     * The return type narrows the interface's RoundedBottomSheetDialogFragment to the concrete
     * dialog.
     */
    override fun newInstance(originalCaller: OriginalCaller): PhoneNumberBottomSheetInputDialog =
        PhoneNumberBottomSheetInputDialog.newInstance(originalCaller)
}
