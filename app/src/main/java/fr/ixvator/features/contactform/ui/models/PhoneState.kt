package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import fr.ixvator.contactformcore.models.ContactFormCaller
import fr.ixvator.core.ad.Ad
import kotlinx.parcelize.Parcelize

/**
 * Represents the result of processed phone number.
 */
internal sealed class PhoneState: Parcelable {

    /**
     * The phone number has been retrieved
     * @property [phone] The phone number
     */
    @Parcelize
    data class PhoneAvailable(
        val phone: String,
        val ad: Ad,
        val caller: ContactFormCaller
    ) : PhoneState()

    /**
     * The phone number is not available
     */
    @Parcelize
    data object PhoneNotAvailable : PhoneState()

    /**
     * An error occurred when processing the phone number
     */
    @Parcelize
    data object PhoneError : PhoneState()

    /**
     * The phone number is being processed
     */
    @Parcelize
    data object Loading : PhoneState()
}
