package fr.ixvator.libraries.phonenumberbottomsheetinputtracking

import fr.ixvator.libraries.phonenumberbottomsheetinputtracking.internal.OriginalSection

/**
 * Define different tracking functions for phone number collect features.
 */
internal interface PhoneNumberBottomSheetInputTracking {

    /**
     * Track when the phone collect bottom sheet first appeared.
     * @param originalSection who asked for this shared feature
     */
    fun trackPageAppeared(originalSection: OriginalSection)

    /**
     * Track when the phone collect bottom sheet [originalSection], a user can add a phone number.
     * @param originalSection who asked for this shared feature
     */
    fun trackPhoneNumberAdded(originalSection: OriginalSection)

    /**
     * Track when the phone collect bottom sheet [originalSection] finished its call to create the phone number with success.
     * @param originalSection who asked for this shared feature
     */
    fun trackPhoneNumberCreationSuccessful(originalSection: OriginalSection)

    /**
     * Track when the phone collect bottom sheet [originalSection] finished its call to create the phone number with an error to display to the user.
     * @param originalSection who asked for this shared feature
     * @param errorCode which error code occurred
     */
    fun trackPhoneNumberCreationFailed(originalSection: OriginalSection, errorCode: Int)

    /**
     * Track when the more information action of the phone collect bottom sheet is clicked.
     * @param originalSection who asked for this shared feature
     */
    fun trackMoreInformationClicked(originalSection: OriginalSection)
}
