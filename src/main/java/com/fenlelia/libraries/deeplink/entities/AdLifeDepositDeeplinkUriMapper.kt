/*
 * Recognises deposit URIs, either by their first path segment or, for native URIs, by their host,
 * and wraps them in a Deposit deep link. The category comes from the "category" query parameter
 * and falls back to the older "c" one. Each is resolved through the categories use case, and when
 * neither yields a category the link carries null.
 */
package com.fenlelia.libraries.deeplink.entities

import android.net.Uri
import fr.ixvator.core.search.Category
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink

internal object AdLifeDepositDeeplinkUriMapper : DeeplinkUriMapper {

    private const val DEPOSIT_PATH = "deposer-une-annonce"

    override suspend fun invoke(uri: Uri, payload: Payload): DeepLink? = when {
        uri.isDepositPath() || uri.isHostResult() || uri.isHostDeposit() ->
            AdLifeDeepLinks.Deposit(
                categoryIdParameter = extractCategory(uri, payload)
                    ?: extractCategoryOldDeposit(uri, payload),
            )
        else -> null
    }

    /**
     * A missing parameter skips the lookup. A null result from byId also makes invoke try the "c"
     * parameter.
     */
    private suspend fun extractCategory(uri: Uri, payload: Payload): Category? =
        uri.getQueryParameter("category")?.let { id ->
            payload.categoriesUseCase.byId(id)
        }

    private suspend fun extractCategoryOldDeposit(uri: Uri, payload: Payload): Category? =
        uri.getQueryParameter("c")?.let { id ->
            payload.categoriesUseCase.byId(id)
        }

    private fun Uri.isDepositPath(): Boolean = pathSegments.firstOrNull() == DEPOSIT_PATH

    private fun Uri.isHostResult(): Boolean = isNative() && host == "result"

    /**
     * Native URIs accept both the short "deposit" host and the web deposit path used as a host.
     */
    private fun Uri.isHostDeposit(): Boolean = isNative() && (host == "deposit" || host == DEPOSIT_PATH)
}
