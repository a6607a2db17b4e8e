/*
 * Defines a closed, parcelable set of events for the rental contact form; each variant carries at
 * most one nullable string identifier.
 */
package fr.ixvator.features.contactform.rental.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContactFormRentalEvent : Parcelable {

    /**
     * None is the resting value, used by the form state's initial factory when no event is
     * pending.
     */
    @Parcelize
    data object None : ContactFormRentalEvent()

    @Parcelize
    data class MessageForRealEstateLocations(val conversationId: String?) :
        ContactFormRentalEvent()

    @Parcelize
    data class ShowRentalProfile(val subCategoryId: String?) : ContactFormRentalEvent()
}
