package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.libraries.deeplinkcore.BdCDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

/**
 * These Deeplink are not supported anymore and they actually redirect to the HomeActivity.Besides, they are no longer used by the CRM team and these links have been deleted by the web devs.
 * This Mapper will be deleted ASAP.
 */
@Deprecated(message = "These Deeplink are not supported anymore and they actually redirect to the HomeActivity.Besides, they are no longer used by the CRM team and these links have been deleted by the web devs.This Mapper will be deleted ASAP.", replaceWith = ReplaceWith(expression = "Please use BdCDeeplinkUriMapper"))
internal object BdcDeeplinkUriMapperOld : DeeplinkUriMapper {

    private const val ACCOUNT_PATH = "compte"
    private const val PART_PATH = "part"
    private const val TRANSACTION_PATH = "mes-transactions"
    private const val PURCHASE_PATH = "purchase"
    private const val SALE_PATH = "sale"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        val pathSegments = uri.pathSegments
        // Old form "/compte/part/mes-transactions/{purchase|sale}/{uuid}"; other paths return
        // null.
        return pathSegments.takeIf { it.startsWith(prefix = listOf(ACCOUNT_PATH, PART_PATH, TRANSACTION_PATH)) }
            ?.let {
                // The id must parse as a UUID and is passed on in its re-serialized form; an
                // unparsable id makes both branches return null.
                val id = pathSegments.getOrNull(4)?.toUuidOrNull()?.toString()
                when (pathSegments.getOrNull(3)) {
                    PURCHASE_PATH -> id?.let { BdCDeepLinks.LanmeTra(transactionId = it) }
                    SALE_PATH -> id?.let { BdCDeepLinks.P2PSale(transactionId = it) }
                    else -> null
                }
            }
    }
}
