/*
 * Parcelable snapshot of the rental contact form: profile state, an optional landlord type, the
 * join-profile document status and one ContactFormRentalEvent.
 */
package fr.ixvator.features.contactform.realestate.rental.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import app.sales.status.DocumentStatus
import app.sales.status.LandlordType
import app.sales.status.RentalProfileState

@Parcelize
data class ContactFormRentalState(
    val profileState: RentalProfileState,
    val profileSharingReassuranceState: LandlordType?,
    val joinProfileState: DocumentStatus,
    val event: ContactFormRentalEvent
) : Parcelable
