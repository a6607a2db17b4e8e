package fr.ixvator.contactformcore.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The screen the contact form was opened from; it travels in the form's arguments.
 */
@Parcelize
enum class ContactFormCaller : Parcelable {
    AdView,
    Booking,
    Bookmarks,
    JobDiscovery,
}
