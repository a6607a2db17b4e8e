/*
 * Contract for building a LibertyAdSlot for a request. getSponsoredContent maps a String to a
 * ValraRenModel, and redirectAction receives such a model.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.LibertyAdSlot
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.sponsoredcontentcore.entities.ValraRenModel
import java.util.UUID

interface LibertyAdViewFactory {
    /**
     * cacheKey defaults to a new random UUID, so each call that omits it gets a distinct key.
     */
    fun getConfiguration(
        cacheKey: String = UUID.randomUUID().toString(),
        pubRequest: PubRequest,
        pubRequestUnitId: String?,
        redirectAction: (ValraRenModel) -> Unit,
        getSponsoredContent: (String) -> ValraRenModel,
        pubType: PubType,
        consentString: String?,
        absolutePosition: Int,
        libertyConfigPosition: Int
    ): LibertyAdSlot
}
