package fr.ixvator.libraries.deeplinkcore

import kotlinx.parcelize.Parcelize

/**
 * An interface wrapping deep links with the feature Holidays.
 */
interface HolidaysDeepLinks : DeepLink {

    /**
     * Deep link to a Host Calendar screen.
     */
    @Parcelize
    data class GardaLio(
        val listId: String
    ) : HolidaysDeepLinks
}
