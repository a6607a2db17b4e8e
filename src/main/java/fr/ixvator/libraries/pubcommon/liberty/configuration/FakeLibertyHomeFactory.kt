/*
 * Test-only LibertyHomeFactory. Its getConfigurationList ignores every argument, including the
 * click callback, and always returns an empty list, so code under test receives no home ad slots.
 */
package fr.ixvator.libraries.pubcommon.liberty.configuration

import com.belrevex.commercialsdk.LibertyAdSlot
import com.belrevex.commercialsdk.model.AdData
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import org.jetbrains.annotations.TestOnly
import kotlin.ranges.IntRange

@TestOnly
class FakeLibertyHomeFactory : LibertyHomeFactory {

    override fun getConfigurationList(
        pubRequest: PubRequest,
        positionRange: IntRange,
        onAdClicked: (AdData?) -> Unit,
        pubType: PubType,
        consentString: String?
    ): List<LibertyAdSlot> = emptyList()
}
