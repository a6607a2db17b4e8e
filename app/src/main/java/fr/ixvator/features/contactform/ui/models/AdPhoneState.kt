/*
 * Closed set of parcelable phone states, so a `when` over them can be exhaustive; only the
 * available case carries data.
 */
package fr.ixvator.features.contactform.ui.models

import android.os.Parcelable
import app.common2.SerializableBase
import fr.ixvator.core.ad.Ad
import kotlinx.parcelize.Parcelize

/**
 * Model class for ad phone state.
 */
sealed class AdPhoneState : Parcelable {

    @Parcelize
    data object Loading : AdPhoneState()

    @Parcelize
    data object AdPhoneNotAvailable : AdPhoneState()

    @Parcelize
    data object AdPhoneError : AdPhoneState()

    /**
     * phone is always required, while originalPhone may be null.
     */
    @Parcelize
    data class AdPhoneAvailable(
        val phone: String,
        val ad: Ad,
        val caller: SerializableBase,
        val originalPhone: String?
    ) : AdPhoneState()
}
