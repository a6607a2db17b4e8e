/*
 * Exercises sendAdDepositTracking of ObveNexTrackerManager over three fakes: a DomainTracker proxy
 * that records every call, a CategoriesUseCase proxy that answers two labels by id, and a
 * repository that serves a fixed answer list. Each test builds a manager from its answers, sends
 * one event, then reads back the single recorded call as method name, page id and datalayer. A CTA
 * action with the ad type and both categories answered is expected to become a click carrying
 * their ids and labels. An impression with an error status and no answers is expected to become a
 * page load of the edit error page, with "undefined" in place of each missing value.
 */
package fr.ixvator.features.obvenex.tracking.utils

import fr.ixvator.core.search.Category
import fr.ixvator.domains.category.CategoriesUseCase
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifier
import fr.ixvator.domains.obvenex.models.definition.QuestionIdentifierValues
import fr.ixvator.domains.obvenex.models.form.FormAnswer
import fr.ixvator.domains.obvenex.models.form.FormError
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.repositories.DepositAnswersRepository
import fr.ixvator.domains.obvenex.usecases.AnswersDepositUseCase
import fr.ixvator.libraries.dynamicdeposittracking.ObveNexTracker.Action
import fr.ixvator.tracking.domain.DomainTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ObveNexTrackerManagerSendAdDepositTrackingTest {

    /**
     * JUnit builds a new instance of the class for each test, so every test starts with an empty
     * list.
     */
    private val sent = mutableListOf<Triple<String, String, Map<*, *>>>()

    /**
     * Each DomainTracker call is recorded as its method name, its first argument (the page id) and
     * its third argument (the datalayer). The send methods take those arguments in that order. The
     * handler returns null for every call.
     */
    private val tracker = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DomainTracker::class.java)) { _, method, args ->
        sent += Triple(method.name, args[0] as String, args[2] as Map<*, *>)
        null
    } as DomainTracker

    // Only the label lookup by id is answered; the use case calls nothing else here.
    private val categories = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CategoriesUseCase::class.java)) { _, method, args ->
        check(method.name == "byId")
        // Any id other than "2" or "9" finds no category and gives null.
        mapOf("2" to Category("2", label = "Véhicules"), "9" to Category("9", label = "Motos"))[args[0]]
    } as CategoriesUseCase

    /**
     * getAnswers returns the list as given. findByIdentifier returns the first answer whose
     * identifier matches, or null. The business error flow stays empty.
     */
    private fun manager(answers: List<FormAnswer>) = ObveNexTrackerManager(
        tracker,
        null,
        categories,
        AnswersDepositUseCase(
            object : DepositAnswersRepository {
                override val answersFlow = emptyFlow<List<FormAnswer>>()
                override fun getAnswerFlow(questionIdentifier: QuestionIdentifier) = emptyFlow<FormAnswer>()
                override val businessErrorsFlow = emptyFlow<List<FormError.BusinessError>>()
                override suspend fun getAnswers() = answers
                override suspend fun findByIdentifier(questionIdentifier: QuestionIdentifier) =
                    answers.firstOrNull { it.questionIdentifier == questionIdentifier }
                override suspend fun setAnswer(formAnswer: FormAnswer) = Unit
                override suspend fun setAnswers(updatedList: List<FormAnswer>) = Unit
                override fun clearAnswers() = Job()
                override fun setBusinessErrors(errors: List<FormError.BusinessError>) = Unit
            },
        ),
    )

    /**
     * Wraps a raw value as a single answer to the question that the enum value identifies.
     */
    private fun answer(value: QuestionIdentifierValues, answer: String) =
        FormAnswer.SingleAnswer(answer, value.questionIdentifier)

    @Test
    fun `a deposit click is tagged with the ad type, root category and sub category already answered`() = runBlocking {
        // Answers ad type "offer", root category "2" and sub category "9", then sends a CTA named
        // "next" on the INSERTION journey.
        manager(
            listOf(
                answer(QuestionIdentifierValues.AD_TYPE, "offer"),
                answer(QuestionIdentifierValues.ROOT_CATEGORY_ID, "2"),
                answer(QuestionIdentifierValues.CATEGORY_ID, "9"),
            )
        ).sendAdDepositTracking(DepositUserJourney.INSERTION, "price", "price", Action.Cta("next"))

        // single() fails unless exactly one call was recorded.
        val (method, page, datalayer) = sent.single()
        assertEquals("sendClick" to "dynamic_deposit-global_steps_deposit-price", method to page)
        assertEquals("offer", datalayer["ad_type"])
        // The label comes from the categories proxy: id "2" gives "Véhicules", and id "9" below
        // gives "Motos".
        assertEquals("2" to "Véhicules", datalayer["cat_id"] to datalayer["category"])
        assertEquals("9" to "Motos", datalayer["subcat_id"] to datalayer["sub_category"])
    }

    @Test
    fun `an error before any answer is a page load of the error step with undefined categories`() = runBlocking {
        // Sends an EDITION impression that carries an error status while no answer exists.
        manager(emptyList()).sendAdDepositTracking(
            DepositUserJourney.EDITION, "price", "price", Action.Impression, errorStatus = "price_serenity_error",
        )

        val (method, page, datalayer) = sent.single()
        // On the error page the step name gains the suffix "_error": "price" becomes
        // "price_error".
        assertEquals("sendPageLoad" to "dynamic_deposit-edit_error-price", method to page)
        assertEquals("price_error", datalayer["step_name"])
        // With no answers, the ad type and both category ids are all expected to fall back to
        // "undefined".
        assertEquals(listOf("undefined", "undefined", "undefined"), listOf(datalayer["ad_type"], datalayer["cat_id"], datalayer["subcat_id"]))
    }
}
