package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import contact.ContactChannel
import kotlinx.parcelize.Parcelize

/**
 * Model class for contact form view state.
 */
@Parcelize
data class ContactFormState(
    val selectedTab: ContactChannel,
    val showIsSalesmanNotAllowed: Boolean,
    val messageState: MessageState,
    val adPhoneState: AdPhoneState,
    val event: ContactFormEvent
) : Parcelable
