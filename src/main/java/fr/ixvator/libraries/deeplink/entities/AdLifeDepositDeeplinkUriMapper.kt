/*
 * Produces a Deposit deep link for the web deposit path or for the native result, deposit and
 * deposer-une-annonce hosts, and resolves its category through payload.categoriesUseCase. The
 * category query parameter is tried first, then the older c parameter. If neither is present or
 * neither id resolves, Deposit is still built, with a null category, rather than rejecting the
 * link.
 */
package fr.ixvator.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal object AdLifeDepositDeeplinkUriMapper : DeeplinkUriMapper {

    private const val DEPOSIT_PATH = "deposer-une-annonce"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? {
        return if (isDepositPath(uri) || isHostResult(uri) || isHostDeposit(uri)) {
            AdLifeDeepLinks.Deposit(
                category = extractCategory(uri, payload)
                    ?: extractCategoryOldDeposit(uri, payload)
            )
        } else {
            null
        }
    }

    private suspend fun extractCategory(uri: Uri, payload: Payload): Category? {
        return uri.getQueryParameter("category")
            ?.let { payload.categoriesUseCase.byId(categoryId = it) }
    }

    private suspend fun extractCategoryOldDeposit(uri: Uri, payload: Payload): Category? {
        return uri.getQueryParameter("c")
            ?.let { payload.categoriesUseCase.byId(categoryId = it) }
    }

    private fun isDepositPath(uri: Uri): Boolean = uri.pathSegments.firstOrNull() == DEPOSIT_PATH

    /**
     * The result host also leads to deposit, but only for Uris that pass isNative.
     */
    private fun isHostResult(uri: Uri): Boolean = uri.isNative() && uri.host == "result"

    private fun isHostDeposit(uri: Uri): Boolean =
        uri.isNative() && (uri.host == "deposit" || uri.host == "deposer-une-annonce")
}
