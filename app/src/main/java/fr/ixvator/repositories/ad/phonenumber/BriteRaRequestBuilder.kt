package fr.ixvator.repositories.ad.phonenumber

import fr.ixvator.libraries.network.encoder.Windows1252EncodedFormBody

/**
 * Responsible for constructing the form body
 * with all necessary parameters for fetching the phone number.
 */
class BriteRaRequestBuilder {

    /**
     * Builds a [Windows1252EncodedFormBody] from the provided [adId] and optional [referrerId].
     *
     * @param adId The ID of the ad for which the phone number is requested.
     * @param referrerId Optional referrer ID, only added when present.
     * @return A fully constructed [Windows1252EncodedFormBody] instance.
     */
    operator fun invoke(adId: String, referrerId: String?): Windows1252EncodedFormBody {
        // Parameters are added in a fixed order, and the body is encoded as Windows-1252 rather
        // than UTF-8.
        return Windows1252EncodedFormBody.Builder().apply {
            add(KEY_APP_ID, VALUE_APP_ID)
            add(KEY_LIST_ID, adId)
            // A null referrerId omits the key entirely instead of sending an empty value.
            referrerId?.let { add(KEY_REFERRER_ID, it) }
            // The text parameter is always sent with the literal value "1".
            add(KEY_TEXT, "1")
        }.build()
    }

    companion object {
        const val VALUE_APP_ID = "ixvator_android"
        const val KEY_APP_ID = "app_id"
        const val KEY_LIST_ID = "list_id"
        const val KEY_REFERRER_ID = "referrer_id"
        const val KEY_TEXT = "text"
    }
}
