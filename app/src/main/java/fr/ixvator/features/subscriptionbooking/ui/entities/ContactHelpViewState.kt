/*
 * Parcelable set of string resource ids for the booking help section. Every field is an id,
 * including the phone number and the help-pages URL, so the actual text and address come from
 * resources rather than from this object.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import fr.ixvator.features.subscriptionbooking.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContactHelpViewState(
    val sectionHeader: Int,
    val sectionSubHeader: Int,
    val phoneNumber: Int,
    val messagePartBegin: Int,
    val messagePartMiddle: Int,
    val messagePartEnd: Int,
    val helpPages: Int,
    val helpPagesUrl: Int,
) : Parcelable {

    /**
     * The no-argument constructor fills every field from the dm_booking_help_section strings, so
     * callers can build the full section without supplying any ids. The message is stored as
     * begin, middle and end parts.
     */
    constructor() : this(
        sectionHeader = R.string.dm_booking_help_section_header,
        sectionSubHeader = R.string.dm_booking_help_section_subtitle,
        phoneNumber = R.string.dm_booking_help_section_phone_number,
        messagePartBegin = R.string.dm_booking_help_section_message_part_begin,
        messagePartMiddle = R.string.dm_booking_help_section_message_part_middle,
        messagePartEnd = R.string.dm_booking_help_section_message_part_end,
        helpPages = R.string.dm_booking_help_section_help_pages,
        helpPagesUrl = R.string.dm_booking_help_section_help_pages_url
    )
}
