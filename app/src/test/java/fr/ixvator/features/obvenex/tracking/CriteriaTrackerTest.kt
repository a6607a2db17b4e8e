/*
 * Checks CriteriaTracker's page-load tracking through a real ObveNexTrackerManager, keeping only
 * the datalayer of each load in sent. The manager's tracker records page loads and throws on
 * clicks, its CategoriesUseCase proxy throws on any call, and its answers repository serves only
 * the business errors passed to tracker. INSERTION with a Price error alone gives an impression.
 * EDITION with a Criteria brand error plus a Price error gives an error event for the params step,
 * whose error status names only the brand question.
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

class CriteriaTrackerTest {

    /**
     * Shared by every tracker built in a test, so the entries follow call order. It is new for
     * each test method.
     */
    private val sent = mutableListOf<Map<String, *>>()

    /**
     * Each call builds a fresh tracker stack, and only the errors differ between calls. The Proxy
     * works because CategoriesUseCase is an interface, and its handler throws for any method.
     */
    private fun tracker(errors: List<FormError.BusinessError>) = CriteriaTracker(
        ObveNexTrackerManager(
            object : DomainTracker {
                override fun setMarketingCampaign(marketingCampaign: MarketingCampaign?) = Unit
                override fun setReferrerUrl(referrerUrl: String?) = Unit
                // Only the datalayer is kept; the step id and event name are dropped.
                override fun sendPageLoad(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) {
                    sent += datalayer
                }
                override fun sendClick(
                    planJourneyStepId: String,
                    eventName: String,
                    datalayer: Map<String, *>,
                    clickType: DomainTrackingClick.ClickType,
                ) = error("not a click")
                override fun sendNotificationEvent(planJourneyStepId: String, eventName: String, datalayer: Map<String, *>) = Unit
            },
            null,
            Proxy.newProxyInstance(CategoriesUseCase::class.java.classLoader, arrayOf(CategoriesUseCase::class.java)) { _, _, _ ->
                error("not called")
            } as CategoriesUseCase,
            AnswersDepositUseCase(
                object : DepositAnswersRepository {
                    override val answersFlow = emptyFlow<List<FormAnswer>>()
                    override fun getAnswerFlow(questionIdentifier: QuestionIdentifier) = emptyFlow<FormAnswer>()
                    // flowOf emits the list once; the repository holds no answers.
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
    fun `the criteria step is an impression, or an error naming its own business errors`() = runBlocking {
        val brandError = FormError.BusinessError(QuestionIdentifier("brand_id", "brand"), "bad brand", MainStep.Criteria)
        val priceError = FormError.BusinessError(QuestionIdentifier("price_id", "price"), "bad price", MainStep.Price)

        // The only error here belongs to the Price step, and this load yields an impression
        // without an error status.
        tracker(listOf(priceError)).onPageDisplayed(DepositUserJourney.INSERTION)
        tracker(listOf(brandError, priceError)).onPageDisplayed(DepositUserJourney.EDITION)

        // Only brandError, the Criteria one, shows in error_status; priceError is left out.
        assertEquals(
            listOf(
                listOf("params", "event_impression", null),
                listOf("edit_entry_params_error", "event_error", "brand_serenity_error"),
            ),
            sent.map { datalayer -> listOf("step_name", "action", "error_status").map { datalayer[it] } },
        )
    }
}
