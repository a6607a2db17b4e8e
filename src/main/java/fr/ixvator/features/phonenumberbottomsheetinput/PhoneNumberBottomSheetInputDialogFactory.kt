/*
 * Builds a new dialog whose arguments carry the caller under the key the dialog reads back when
 * composing.
 */
package fr.ixvator.features.phonenumberbottomsheetinput

import app.config5.BundleFactory

class PhoneNumberBottomSheetInputDialogFactory {

    fun create(originalCaller: PhoneNumberInputSource): PhoneNumberBottomSheetInputDialog {
        return PhoneNumberBottomSheetInputDialog().apply {
            arguments = BundleFactory(Pair("bundle:originalCaller", originalCaller))
        }
    }
}
