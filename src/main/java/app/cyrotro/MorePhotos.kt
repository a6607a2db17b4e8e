/*
 * Unlike the card-based options, this icon comes from getOptionIconRes with the PackPhotoSupp
 * option id; createState still returns the wrapped status as is.
 */
package app.cyrotro

import app.booking.BookingAttendeesModel
import app.ui.support.AdOptionsDialogs
import fr.ixvator.libraries.adoptions.core.AdOptionsId

data class MorePhotos(val status: BoostOptionStatusUi) :
    EligibilityBase(
        key = BookingAttendeesModel(
            iconRes = AdOptionsDialogs.getOptionIconRes(AdOptionsId.PackPhotoSupp)
        ),
        weight = R.string.morepics_option_summary_hint_weight_2,
        limit = R.string.morepics_option_summary_hint_limit_2
    ) {
    override fun createState(): BoostOptionStatusUi = status
}
