/*
 * Passes the Urgent card icon and urgent weight and limit hint strings to EligibilityBase;
 * createState simply returns the stored status.
 */
package app.cyrotro

import app.booking.BookingAttendeesModel
import app.ui.support.AdOptionsDialogs
import fr.ixvator.libraries.adoptions.core.AdOptionsCardId

data class Urgent(val status: BoostOptionStatusUi) :
    EligibilityBase(
        key = BookingAttendeesModel(
            iconRes = AdOptionsDialogs.getCardIconRes(AdOptionsCardId.Urgent)
        ),
        weight = R.string.urgent_option_summary_hint_weight_2,
        limit = R.string.urgent_option_summary_hint_limit_2
    ) {
    override fun createState(): BoostOptionStatusUi = status
}
