/*
 * Tests what AdOptionsSubmitUseCase sends to its repository. The fake repository records every
 * request it receives and always fails, so the tests check only the recorded requests. Option
 * filtering is tested, and so is how paymentWithShippingEnabled depends on the shipping type and
 * the payment check. The payment check is built from a lambda with a fixed answer.
 */
package fr.ixvator.domains.adoptions.submit.usecase

import fr.ixvator.domains.adoptions.pricing.usecase.IsPaymentEnabledWithShippingUseCase
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmit
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitError
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitResult
import fr.ixvator.domains.adoptions.submit.repository.AdOptionsSubmitRepository
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.dalrotix.core.UserJourney
import fr.ixvator.libraries.resultof.ResultOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class AdOptionsSubmitUseCaseTest {

    /**
     * Every request handed to the repository, in order. The tests inspect these rather than the
     * use case's result.
     */
    private val sent = mutableListOf<AdOptionsSubmit>()
    private val repository = object : AdOptionsSubmitRepository {
        override suspend fun submit(submit: AdOptionsSubmit): ResultOf<AdOptionsSubmitResult, AdOptionsSubmitError> {
            sent += submit
            // The failure itself is never checked; only what was sent matters.
            return ResultOf.Failure(AdOptionsSubmitError.GenericError(Exception()))
        }
    }

    /**
     * The options are always the same, so the filtering is visible. Only the shipping type
     * changes.
     */
    private fun request(shippingType: List<String>?) = AdOptionsSubmit(
        pricingId = "p",
        userJourney = UserJourney.INSERTION,
        adOptions = AdOptionsSubmit.AdOptions(
            adId = 1L,
            options = listOf(AdOptionId.NEW_AD, AdOptionId.URGENT, AdOptionId.EDIT, AdOptionId.GALLERY),
            actionId = null,
            adType = null,
            transactionType = null,
            shippingType = shippingType,
        ),
    )

    @Test
    fun `drops the new-ad and edit options and sets the shipping payment flag only with a shipping type`() = runBlocking {
        val useCase = AdOptionsSubmitUseCase(repository, IsPaymentEnabledWithShippingUseCase { true })
        useCase.submit(request(shippingType = listOf("mondial_relay")))
        useCase.submit(request(shippingType = null))

        // NEW_AD and EDIT are removed, while URGENT and GALLERY keep their order.
        assertEquals(listOf(AdOptionId.URGENT, AdOptionId.GALLERY), sent[0].adOptions.options)
        assertEquals(true, sent[0].paymentWithShippingEnabled)
        // With a null shipping type, the flag stays null rather than false.
        assertNull(sent[1].paymentWithShippingEnabled)
    }

    @Test
    fun `payment with shipping is off for a private user or without any shipping type`() = runBlocking {
        AdOptionsSubmitUseCase(repository, IsPaymentEnabledWithShippingUseCase { false }).submit(request(shippingType = listOf("mondial_relay")))
        // An empty list gives false, unlike the null list in the first test, which gives null.
        AdOptionsSubmitUseCase(repository, IsPaymentEnabledWithShippingUseCase { true }).submit(request(shippingType = emptyList()))

        // A disabled payment check and an empty shipping list each turn the flag off.
        assertEquals(listOf(false, false), sent.map { it.paymentWithShippingEnabled })
    }
}
