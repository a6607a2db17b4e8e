/*
 * Closed set of parcelable rental contact form events; two carry a nullable identifier, while None
 * and ShowLegalNote carry no data.
 */
package fr.ixvator.features.contactform.realestate.rental.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ContactFormRentalEvent : Parcelable {
    @Parcelize
    data object None : ContactFormRentalEvent()
    @Parcelize
    data class MessageForRealEstateLocations(val conversationId: String?) : ContactFormRentalEvent()

    @Parcelize
    data class ShowRentalProfile(val subCategoryId: String?) : ContactFormRentalEvent()

    @Parcelize
    data object ShowLegalNote : ContactFormRentalEvent()
}
