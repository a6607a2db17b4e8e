/*
 * Prepares an ad-options request before passing it to the repository. It removes the EDIT and
 * NEW_AD option ids, then sets paymentWithShippingEnabled from the shipping type through
 * IsPaymentEnabledWithShippingUseCase. The repository's ResultOf is returned as is.
 */
package fr.ixvator.domains.adoptions.submit.usecase

import fr.ixvator.domains.adoptions.pricing.usecase.IsPaymentEnabledWithShippingUseCase
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmit
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitError
import fr.ixvator.domains.adoptions.submit.entity.AdOptionsSubmitResult
import fr.ixvator.domains.adoptions.submit.repository.AdOptionsSubmitRepository
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.libraries.resultof.ResultOf

import javax.inject.Inject

import org.jetbrains.annotations.VisibleForTesting

class AdOptionsSubmitUseCase @Inject constructor(
    private val adOptionsSubmitRepository: AdOptionsSubmitRepository,
    private val isPaymentEnabledWithShippingUseCase: IsPaymentEnabledWithShippingUseCase
) {

    /**
     * Filters forbidden options first, then fills paymentWithShippingEnabled, so the repository
     * only ever receives the filtered request.
     */
    suspend fun submit(
        adOptionsSubmit: AdOptionsSubmit
    ): ResultOf<AdOptionsSubmitResult, AdOptionsSubmitError> = adOptionsSubmitRepository.submit(
        filterAdOptionsSubmit(adOptionsSubmit)
            .let {
                // If shippingType is null, paymentWithShippingEnabled is set to null rather than
                // keeping the caller's value. The flag is therefore always recomputed here.
                it.copy(
                    paymentWithShippingEnabled = it.adOptions.shippingType
                        ?.let { isPaymentEnabledWithShippingUseCase.invoke(it) }
                )
            }
    )

    // Drops the EDIT and NEW_AD options before submitting
    @VisibleForTesting
    fun filterAdOptionsSubmit(adOptionsSubmit: AdOptionsSubmit): AdOptionsSubmit {
        // The remaining ids keep their order and duplicates; for example, [EDIT, X, X] becomes [X,
        // X].
        val forbiddenOptions = listOf(AdOptionId.EDIT, AdOptionId.NEW_AD)
        // Only the options list is replaced; every other field of both objects keeps its value.
        return adOptionsSubmit.copy(
            adOptions = adOptionsSubmit.adOptions.copy(
                options = adOptionsSubmit.adOptions.options.filterNot {
                    forbiddenOptions.contains(it)
                }
            )
        )
    }
}
