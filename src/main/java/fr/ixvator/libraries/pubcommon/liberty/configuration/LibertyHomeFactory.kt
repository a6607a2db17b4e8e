/*
 * Declares the contract for building the list of home-page ad slots from a request, a position
 * range, a click callback, a pub type and an optional consent string.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.model.AdData

import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType

import kotlin.ranges.IntRange

public interface LibertyHomeFactory {

    public fun getConfigurationList(
        pubRequest: PubRequest,
        positionRange: IntRange,
        onAdClicked: (AdData?) -> Unit,
        pubType: PubType,
        consentString: String?
    ): List<LibertyAdSlot>
}
