/*
 * Holds the parcelable state of the rental contact form, combining the profile, reassurance and
 * join-profile states with one pending event.
 */
package fr.ixvator.features.contactform.rental.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactFormRentalState(
    val profileState: ProfileState,
    val profileSharingReassuranceState: ProfileSharingReassuranceState?,
    val joinProfileState: JoinProfileState,
    val event: ContactFormRentalEvent
) : Parcelable {
    companion object {
        /**
         * Starting state: no existing rental profile, no reassurance state (null), join set to NO,
         * and the None event.
         */
        fun initial(): ContactFormRentalState {
            return ContactFormRentalState(
                profileState = ProfileState.NO_EXISTING_RENTAL_PROFILE,
                profileSharingReassuranceState = null,
                joinProfileState = JoinProfileState.NO,
                event = ContactFormRentalEvent.None
            )
        }
    }
}
