package fr.ixvator.features.phonenumberbottomsheetinput

import fr.ixvator.common.ui.fragments.RoundedBottomSheetDialogFragment

/**
 * Contract for opening the phone number sheet and reading its result back under the given request
 * and bundle keys.
 */
interface PhoneNumberBottomSheetInputNavigator {

    /**
     * Request key of the phone number input result.
     * */
    val requestKey: String

    /**
     * Bundle key to get the result of the phone number input.
     * */
    val resultBundleKey: String

    /**
     * Tag to identify the fragment in the backstack.
     *
     * Note: This tag is not the same as the fragment name.
     * */
    val fragmentTag: String

    /**
     * Provides the [RoundedBottomSheetDialogFragment] that allows to input a phone number.
     * */
    fun newInstance(originalCaller: OriginalCaller): RoundedBottomSheetDialogFragment
}
