/*
 * Sends one click tracking event for each saved-search notification handled, with a tag naming the
 * search's category. trackSavedSearchNotification picks one of four tag shapes: no category, a
 * parent or the all-categories id, a child with a known parent, or a child whose parent lookup
 * returns null. Each tag is built as prefix::first::second from normalizeSavedSearchTag and the
 * companion constants. getSavedSearchDomainTracking then wraps it and passes it to the
 * DomainTagger.
 */
package fr.ixvator.features.home

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingClick
import javax.inject.Inject

class SavedSearchNotificationTracker @Inject constructor(
    private val domainTagger: DomainTagger,
    private val categoriesUseCase: CategoriesUseCase
) {

    /**
     * The function is suspend only because of categoriesUseCase.parentOf. For example, a child
     * with deeplink "_b_" under a parent with deeplink "_a_" yields search_notifsavedsearch::a::b.
     */
    suspend fun trackSavedSearchNotification(searchRequestModel: SearchRequestModel) {
        val category = searchRequestModel.category
        if (category == null) {
            sendTrackingForAllCategory()
        } else if (category.isParent || category.id == CategoryId.All.toString()) {
            // A top-level pick leaves the second slot as undefined. For the all-categories id, the
            // first slot becomes toutes_categories.
            val tag = "$NOTIF_SAVED_SEARCH_TAG$separator${normalizeSavedSearchTag(category)}$separator$NOTIF_CATEGORY_UNDEFINED"
            domainTagger.send(getSavedSearchDomainTracking(tag))
        } else {
            val parentCategory = categoriesUseCase.parentOf(category)
            if (parentCategory != null) {
                val tag = "$NOTIF_SAVED_SEARCH_TAG$separator${normalizeSavedSearchTag(parentCategory)}$separator${normalizeSavedSearchTag(category)}"
                domainTagger.send(getSavedSearchDomainTracking(tag))
            } else {
                // When no parent is found, the undefined marker moves to the first slot and the
                // child keeps the second.
                val tag = "$NOTIF_SAVED_SEARCH_TAG$separator$NOTIF_CATEGORY_UNDEFINED$separator${normalizeSavedSearchTag(category)}"
                domainTagger.send(getSavedSearchDomainTracking(tag))
            }
        }
    }

    private fun sendTrackingForAllCategory() {
        val tag = "$NOTIF_SAVED_SEARCH_TAG$separator$ALL_CATEGORIES_LABEL$separator$NOTIF_CATEGORY_UNDEFINED"
        domainTagger.send(getSavedSearchDomainTracking(tag))
    }

    @VisibleForTesting
    internal fun normalizeSavedSearchTag(category: Category): String {
        val deeplink = category.deeplink
        return when {
            // The all id wins over any deeplink. A null or empty deeplink gives an empty slot, so
            // a tag can read prefix::::undefined. Only one leading and one trailing underscore are
            // removed, so "__a_" becomes "_a".
            category.id == CategoryId.All.toString() -> ALL_CATEGORIES_LABEL
            deeplink.isNullOrEmpty() -> ""
            else -> deeplink
                .removePrefix("_")
                .removeSuffix("_")
        }
    }

    private fun getSavedSearchDomainTracking(tag: String): LegacyDomainTrackingClick {
        return LegacyDomainTrackingClick(
            eventName = tag,
            clickType = "N",
            eventPageType = PAGE_TYPE_SAVED_SEARCH,
            callType = "link"
        )
    }

    private companion object {
        const val separator = "::"
        const val NOTIF_SAVED_SEARCH_TAG = "search_notifsavedsearch"
        const val NOTIF_CATEGORY_UNDEFINED = "undefined"
        const val PAGE_TYPE_SAVED_SEARCH = "saved_search"
        const val ALL_CATEGORIES_LABEL = "toutes_categories"
    }
}
