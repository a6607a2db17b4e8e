/*
 * Checks what ObveNexTracker.sendAdDepositTracking hands to the DomainTracker for a deposit step.
 * RecordingTracker keeps each page load or click as its kind, journey step id and data layer. The
 * proxied CategoriesUseCase knows one category, so labels resolve only for that id. The Tracker
 * subclass fixes the journey, step name and step id, so each call varies only the action, error
 * status and categories. The expected values show how an action becomes a click or an error page
 * load, how step id and step name take an error form, and what is sent in place of unknown values.
 */
package fr.ixvator.libraries.dynamicdeposittracking

import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObveNexTrackerTest {

    /**
     * Records page loads and clicks in call order and ignores the other calls.
     */
    private class RecordingTracker : DomainTracker {
        val sent = mutableListOf<Triple<String, String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += Triple("load", planJourneyStepId, datalayer)
        }
        override fun sendClick(
            planJourneyStepId: String,
            eventName: String,
            datalayer: Map<String, *>,
            clickType: DomainTrackingClick.ClickType,
        ) {
            sent += Triple("click", planJourneyStepId, datalayer)
        }
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * Dynamic proxy in which byId with id "9" returns the one known category and every other call
     * returns null. The && stops args being read for methods other than byId.
     */
    private val categories = Proxy.newProxyInstance(
        CategoriesUseCase::class.java.classLoader,
        arrayOf(CategoriesUseCase::class.java),
    ) { _, method, args ->
        if (method.name == "byId" && args[0] == "9") Category(id = "9", label = "Immobilier") else null
    } as CategoriesUseCase

    /**
     * Calls sendAdDepositTracking with the INSERTION journey and the price step fixed, so each
     * case sets only what it varies.
     */
    private class Tracker(domainTracker: DomainTracker, categoriesUseCase: CategoriesUseCase) :
        ObveNexTracker(domainTracker, categoriesUseCase) {
        suspend fun send(action: Action, errorStatus: String? = null, categoryId: String? = null, rootCategoryId: String? = null) =
            sendAdDepositTracking(
                userJourney = DepositUserJourney.INSERTION,
                stepName = "price",
                stepId = "price",
                action = action,
                adTypeLabel = null,
                categoryId = categoryId,
                rootCategoryId = rootCategoryId,
                errorStatus = errorStatus,
            )
    }

    @Test
    fun `a step is sent with its labels, clicks for actions and an error suffix on failed steps`() = runBlocking {
        val domainTracker = RecordingTracker()
        val tracker = Tracker(domainTracker, categories)

        tracker.send(ObveNexTracker.Action.Cta("next"), rootCategoryId = "9", categoryId = "10")
        tracker.send(ObveNexTracker.Action.Error, errorStatus = "too_low")

        // Destructuring takes the first two records. Later sends add more.
        val (click, error) = domainTracker.sent
        // A CTA action is sent as a click, with a journey step id built from the step name.
        assertEquals("click" to "dynamic_deposit-global_steps_deposit-price", click.first to click.second)
        // The INSERTION journey is sent as new_ads, and root id 9 resolves to its label. Id 10 is
        // unknown to the proxy, so the sub-category label is null while its id is still sent. A
        // null ad type is sent as undefined.
        assertEquals(
            listOf("new_ads", "price", "event_cta", "next", "ad_description", "Immobilier", "9", null, "10", "undefined"),
            listOf("project_name", "step_name", "action", "action_value", "path", "category", "cat_id", "sub_category", "subcat_id", "ad_type")
                .map { click.third[it] },
        )
        // An Error action is sent as a page load. The step id gains an _error part and the step
        // name becomes price_error. A missing category is sent as undefined.
        assertEquals("load" to "dynamic_deposit-global_steps_deposit_error-price", error.first to error.second)
        assertEquals(
            listOf("price_error", "too_low", "undefined"),
            listOf("step_name", "error_status", "category").map { error.third[it] },
        )
        // Here the sub-category id is the one the proxy knows, so its label is filled in.
        tracker.send(ObveNexTracker.Action.Error, categoryId = "9")
        assertEquals("Immobilier", domainTracker.sent.last().third["sub_category"])
    }
}
