/*
 * Recognises links that open the ad deposit flow and builds a Deposit deep link with an optional
 * category. A link matches by its first path segment, or by its host when isNative accepts it with
 * the brand name. The category comes from the category query parameter and falls back to c. Each
 * value present is resolved through categoriesUseCase.
 */
package com.fenlelia.libraries.deeplink.parsers

import android.net.Uri
import com.fenlelia.libraries.deeplink.entities.isNative
import fr.ixvator.core.search.Category
import fr.ixvator.coreinjection.qualifier.MarketPlaceBrandName
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.libraries.deeplinkcore.AdLifeDeepLinks
import fr.ixvator.libraries.deeplinkcore.DeepLink
import javax.inject.Inject

internal class AdLifeDepositDeeplinkParser @Inject constructor(
    private val categoriesUseCase: CategoriesUseCase,
    @MarketPlaceBrandName private val marketPlaceBrandName: String
) : DeeplinkParser {

    private val depositPath = "deposer-une-annonce"
    private val queryParameterCategory = "category"
    private val queryParameterCategoryOldDeposit = "c"
    private val resultHost = "result"
    private val depositHost = "deposit"

    override suspend fun invoke(uri: Uri): DeepLink? = when {
        uri.isDepositOrHostPath() -> {
            AdLifeDeepLinks.Deposit(
                category = extractCategory(uri) ?: extractCategoryOldDeposit(uri)
            )
        }
        else -> null
    }

    private fun Uri.isDepositOrHostPath(): Boolean = isDepositPath() || isHostResult() || isHostDeposit()

    private fun Uri.isDepositPath(): Boolean = this.pathSegments.firstOrNull() == depositPath

    private fun Uri.isHostResult(): Boolean = isNative(marketPlaceBrandName) &&
        host == resultHost

    /**
     * The deposit path string also counts as a host here, so a native link whose host is
     * deposer-une-annonce matches even with no path.
     */
    private fun Uri.isHostDeposit(): Boolean = isNative(marketPlaceBrandName) &&
        (host == depositHost || host == depositPath)

    private suspend fun extractCategory(uri: Uri): Category? = uri
        .getQueryParameter(queryParameterCategory)
        ?.let { categoryId ->
            categoriesUseCase.byId(categoryId)
        }

    private suspend fun extractCategoryOldDeposit(uri: Uri): Category? = uri
        .getQueryParameter(queryParameterCategoryOldDeposit)
        ?.let { categoryId ->
            categoriesUseCase.byId(categoryId)
        }
}
