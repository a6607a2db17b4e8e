package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

/**
 * @deprecated These Deeplink are not supported anymore and they actually redirect to the HomeActivity.
 * Besides, they are no longer used by the CRM team and these links have been deleted by the web devs.
 * This Mapper will be deleted ASAP.
 */
@Deprecated(
    message = "These Deeplink are not supported anymore and they actually redirect to the HomeActivity." +
        "Besides, they are no longer used by the CRM team and these links have been deleted by the web devs." +
        "This Mapper will be deleted ASAP.",
    replaceWith = ReplaceWith(expression = "Please use BdCDeeplinkUriMapper")
)
internal object BdcDeeplinkUriMapperOld : DeeplinkUriMapper {

    internal const val ACCOUNT_PATH = "compte"
    internal const val PART_PATH = "part"
    internal const val TRANSACTION_PATH = "mes-transactions"
    internal const val PURCHASE_PATH = "purchase"
    internal const val SALE_PATH = "sale"

    /*
     * BdC deep links are read with the following path structure:
     *
     * /compte/part/mes-transactions/purchase/{uuid}
     * /compte/part/mes-transactions/sale/{uuid}
     */
    override suspend operator fun invoke(uri: Uri, payload: Payload): DeepLink? {
        // Segments are matched positionally: the first three must equal
        // compte/part/mes-transactions, the kind is at index 3 and the id at index 4.
        val path = uri.pathSegments
        return when {
            !path.startsWith(listOf(ACCOUNT_PATH, PART_PATH, TRANSACTION_PATH)) -> null
            else -> path.getOrNull(4)
                ?.toUuidOrNull()
                ?.toString()
                ?.let {
                    // Only purchase and sale are mapped; any other segment at index 3 gives null
                    // even when the id is a valid UUID.
                    when (path.getOrNull(3)) {
                        PURCHASE_PATH -> BdCDeepLinks.LanmeTra(id = it)
                        SALE_PATH -> BdCDeepLinks.P2PSale(id = it)
                        else -> null
                    }
                }
        }
    }
}
