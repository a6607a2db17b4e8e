/*
 * Bundles an ad, optional search request and referrer info, vertical form inputs and the calling
 * badge into one value with hand-written equality, hashing and text. Equality and hashing cover
 * the same five properties, so equal instances always hash alike.
 */
package contactform.input

import badge.BadgeBase
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.contactform.VerticalContactFormInputs
import fr.ixvator.features.search.AdReferrerInfo

class ContactInput(
    val ad: Ad,
    val searchRequestModel: SearchRequestModel?,
    val verticalInputs: VerticalContactFormInputs,
    val adReferrerInfo: AdReferrerInfo?,
    val caller: BadgeBase
) {

    /**
     * Nullable properties compare equal only when both are null or both hold equal values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactInput) return false

        return caller == other.caller &&
                ad == other.ad &&
                adReferrerInfo == other.adReferrerInfo &&
                searchRequestModel == other.searchRequestModel &&
                verticalInputs == other.verticalInputs
    }

    /**
     * Each step multiplies by 31 before adding the next hash, and a null referrer or search
     * request adds 0. The constant false term is identical for every instance, so it never breaks
     * agreement with equals.
     */
    override fun hashCode(): Int {
        var result = caller.hashCode()
        result = 31 * result + ad.hashCode()
        // isSentRequested is always false
        result = 31 * result + false.hashCode()
        result = 31 * result + (adReferrerInfo?.hashCode() ?: 0)
        result = 31 * result + (searchRequestModel?.hashCode() ?: 0)
        result = 31 * result + verticalInputs.hashCode()
        return result
    }

    /**
     * The text reports isSentRequested=false even though no such property exists.
     */
    override fun toString(): String {
        return "Input(" +
            "caller=$caller, " +
            "ad=$ad, " +
            "isSentRequested=false, " +
            "adReferrerInfo=$adReferrerInfo, " +
            "searchRequestModel=$searchRequestModel, " +
            "verticalInputs=$verticalInputs" +
            ")"
    }
}
