/*
 * Checks that ShippingProTrackerImpl, built over a real ObveNexTrackerManager, reports the pro
 * shipping page as page loads under the secure payment step. The tracker helper wires in a
 * recording DomainTracker, a CategoriesUseCase proxy that throws on any call, and a repository
 * whose business error flow emits one fixed list. Both trackers in the test share one
 * RecordingTracker, so the sends of both calls land in one list in call order. The first call sees
 * only a Location error and is expected to send a plain impression. The second carries a
 * ShippingPro error and is expected to send an error page.
 */
package fr.ixvator.features.obvenex.tracking

import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.features.obvenex.tracking.utils.ObveNexTrackerManager
import fr.ixvator.tracking.domain.DomainTracker
import fr.ixvator.tracking.domain.entities.DomainTrackingClick
import fr.ixvator.tracking.domain.entities.MarketingCampaign
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ShippingProTrackerImplTest {

    /**
     * Stores each page load as its step id paired with its datalayer. A click throws, so any click
     * event fails the test. Campaign, referrer and notification calls are accepted and dropped.
     */
    private class RecordingTracker : DomainTracker {
        val sent = mutableListOf<Pair<String, Map<String, *>>>()
        override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
        override fun setReferrerUrl(referrerUrl: String?) = Unit
        override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
            sent += planJourneyStepId to datalayer
        }
        override fun sendClick(
            planJourneyStepId: String,
            eventName: String,
            datalayer: Map<String, *>,
            clickType: DomainTrackingClick.ClickType,
        ) = error("not a click")
        override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
    }

    /**
     * Builds a fresh manager on each call, with no answers. Its business errors are exactly the
     * given list, so each tracker sees only the errors its call passes in.
     */
    private fun tracker(domainTracker: DomainTracker, errors: List<FormError.BusinessError>) = ShippingProTrackerImpl(
        ObveNexTrackerManager(
            domainTracker,
            null,
            Proxy.newProxyInstance(CategoriesUseCase::class.java.classLoader, arrayOf(CategoriesUseCase::class.java)) { _, _, _ ->
                error("not called")
            } as CategoriesUseCase,
            AnswersDepositUseCase(
                object : DepositAnswersRepository {
                    override val answersFlow = emptyFlow<List<FormAnswer>>()
                    override fun getAnswerFlow(questionIdentifier: QuestionIdentifier) = emptyFlow<FormAnswer>()
                    // flowOf emits the list once and then completes.
                    override val businessErrorsFlow = flowOf(errors)
                    override suspend fun getAnswers() = emptyList<FormAnswer>()
                    override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier): FormAnswer? = null
                    override suspend fun setAnswer(formAnswer: FormAnswer) = Unit
                    override suspend fun setAnswers(updatedList: List<FormAnswer>) = Unit
                    override fun clearAnswers() = Job()
                    override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
                },
            ),
        ),
    )

    @Test
    fun `the pro shipping page is sent under the secure payment step, as an error only for its own step's business errors`() = runBlocking {
        val domainTracker = RecordingTracker()
        // zipError belongs to MainStep.Location, so it must not count on the shipping page.
        // shippingError belongs to MainStep.ShippingPro.
        val zipError = FormError.BusinessError(QuestionIdentifier("zip_id", "zipcode"), "bad zip", MainStep.Location)
        val shippingError = FormError.BusinessError(QuestionIdentifier("shipping_id", "shipping_type"), "bad shipping", MainStep.ShippingPro)

        // With only the Location error, the INSERTION journey is expected to send an impression
        // with no error_status.
        tracker(domainTracker, listOf(zipError)).onPageDisplayed(DepositUserJourney.INSERTION)
        // The PROLONG journey gets the ShippingPro error first and the Location error second. Only
        // the shipping key should reach the status.
        tracker(domainTracker, listOf(shippingError, zipError)).onPageDisplayed(DepositUserJourney.PROLONG)

        // Destructuring takes the first two recorded sends; a third send would go unchecked.
        val (impression, error) = domainTracker.sent
        // Only the impression's page id is asserted here.
        assertEquals("dynamic_deposit-global_steps_deposit-secure_payment", impression.first)
        assertEquals(
            listOf("pro_shipping", "event_impression", null),
            listOf("step_name", "action", "error_status").map { impression.second[it] },
        )
        // The step name gets the journey prefix "prolong_entry_" and the suffix "_error". The
        // status is the question key "shipping_type" plus "_serenity_error".
        assertEquals(
            listOf("prolong_entry_pro_shipping_error", "event_error", "shipping_type_serenity_error"),
            listOf("step_name", "action", "error_status").map { error.second[it] },
        )
    }
}
