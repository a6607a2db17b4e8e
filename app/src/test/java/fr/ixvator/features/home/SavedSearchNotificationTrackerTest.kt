/*
 * Feeds saved-search requests with various categories to SavedSearchNotificationTracker and checks
 * the event names it sends through a recording DomainTagger. The tracker asks CategoriesUseCase
 * for a parent, and the fake answers only for cars, so each request shows one naming case.
 */
package fr.ixvator.features.home

import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.tracking.domain.DomainTagger
import fr.ixvator.tracking.domain.entities.legacy.LegacyDomainTrackingTag
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SavedSearchNotificationTrackerTest {

    private val sent = mutableListOf<LegacyDomainTrackingTag>()

    /**
     * Records tags sent with the one-argument send; every other member does nothing.
     */
    private val domainTagger = object : DomainTagger {
        override fun setCampaignTrackingId(campaignTrackingId: String) = Unit
        override fun setUserInfo(isUserPart: Boolean) = Unit
        override fun unsetUserInfo() = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag, requestId: String) = Unit
        override fun setSeoTracking(trackingName: String) = Unit
        override fun send(domainTrackingTag: LegacyDomainTrackingTag) {
            sent += domainTrackingTag
        }
        override fun setReferrerUrl(referrerUrl: String) = Unit
    }

    /**
     * cars is a child of vehicles; bikes points at parent id 99, which the fake cannot resolve.
     */
    private val cars = Category(id = "2", deeplink = "_voitures_", categoryParentId = "1")
    private val vehicles = Category(id = "1", deeplink = "_vehicules_", subCategories = listOf(cars))
    private val bikes = Category(id = "55", deeplink = "velos", categoryParentId = "99")

    /** Knows the parent of the cars category only. */
    private val categoriesUseCase = object : CategoriesUseCase {
        override suspend fun parentOf(category: Category): Category? = vehicles.takeIf { category == cars }
        // Members the tracker must not call throw, failing the test if it does.
        override suspend fun warmup() = error("unused")
        override suspend fun by(id: CategoryId) = error("unused")
        override suspend fun byId(id: String) = error("unused")
        override suspend fun byDeeplink(deeplink: String) = error("unused")
        override suspend fun parentOf(categoryId: String) = error("unused")
        override suspend fun all() = error("unused")
        @Deprecated("Replacing Rx with coroutines", ReplaceWith("all"))
        override fun allRx() = error("unused")
        override suspend fun families() = error("unused")
    }

    private val tracker = SavedSearchNotificationTracker(domainTagger, categoriesUseCase)

    /**
     * runBlocking returns only once the call is done, so tags arrive in sent in call order.
     */
    private fun track(category: Category?) = runBlocking {
        tracker.trackSavedSearchNotification(SearchRequestModel(category = category))
    }

    @Test
    fun `the notification click names the parent then the child category`() {
        // Traced against the list below: null and the All id give toutes_categories with an
        // undefined child, and the All deeplink is ignored. vehicles has no parent id and fills
        // the parent slot itself. cars gets vehicules then voitures. bikes, with an unresolved
        // parent, gets undefined then velos. Deeplink underscores are dropped.
        track(null)
        track(Category(id = CategoryId.All.toString(), deeplink = "_ignored_"))
        track(vehicles)
        track(cars)
        track(bikes)

        assertEquals(
            listOf(
                "search_notifsavedsearch::toutes_categories::undefined",
                "search_notifsavedsearch::toutes_categories::undefined",
                "search_notifsavedsearch::vehicules::undefined",
                "search_notifsavedsearch::vehicules::voitures",
                "search_notifsavedsearch::undefined::velos",
            ),
            sent.map { it.toDataLayer()["eventname"] }
        )
        // Full data layer of the cars click, the fourth tag.
        assertEquals(
            mapOf("eventname" to "search_notifsavedsearch::vehicules::voitures", "event_type" to "click", "click_type" to "N", "event_s2" to "saved_search", "call_type" to "link"),
            sent[3].toDataLayer()
        )
    }
}
