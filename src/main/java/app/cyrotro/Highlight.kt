/*
 * Same shape as the other boost options: the Highlight card icon and highlight hint strings go to
 * EligibilityBase, and createState echoes the status given at construction.
 */
package app.cyrotro

import app.booking.BookingAttendeesModel
import app.ui.support.AdOptionsDialogs
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

/**
 * As a data class, equality and hashCode depend only on status, because the base-class arguments
 * are fixed for every instance.
 */
data class Highlight(val status: BoostOptionStatusUi) :
    EligibilityBase(
        key = BookingAttendeesModel(
            iconRes = AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Highlight)
        ),
        weight = R.string.highlight_option_summary_hint_weight_2,
        limit = R.string.highlight_option_summary_hint_limit_2
    ) {
    override fun createState(): BoostOptionStatusUi = status
}
