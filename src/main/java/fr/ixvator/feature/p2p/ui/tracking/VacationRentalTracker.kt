/*
 * Sends a Tealium click event, built by TealiumUtils from the online-booking conversation page
 * name, when the booking button is pressed.
 */
package fr.ixvator.feature.p2p.ui.tracking

import fr.ixvator.common.utils.TealiumUtils
import fr.ixvator.tracking.tealium.TealiumTagger
import javax.inject.Inject

private const val bookingPage = "messaging::conversation::online_booking"

/**
 * Tracker for vacation rental transactions
 */
class VacationRentalTracker @Inject constructor(
    private val tealiumTagger: TealiumTagger
) {
    fun onBookingButtonPress() {
        tealiumTagger.send(TealiumUtils.getMessagingTealiumClick(bookingPage))
    }
}
