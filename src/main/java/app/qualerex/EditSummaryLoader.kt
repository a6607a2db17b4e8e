package app.qualerex

import ad.options2.ActivationMethodDeposit
import ad.options2.AdActionMultipleRequest
import ad.options2.AdActionRequest
import ad.options2.AdActionSimpleRequest
import ad.options2.AdLifeRequest
import ad.options2.AdOptionsEmptyError
import ad.options2.AdOptionsPaymentProvider
import ad.options2.AdOptionsPricing
import ad.options2.AdOptionsServices
import ad.options2.DepositRequest
import ad.options2.EditRequest
import ad.options2.ProlongRequest
import androidx.viewpager2.widget.j_2
import app.adoptions.AdOptionsAwarenessFactory
import app.deposit.awareness.AdOptionsAwarenessMapper
import app.interop.AppFacade
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.pricing.isFreePrice
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.usecases.user.GetUserUseCase
import fr.ixvator.core.account.AccountType
import fr.ixvator.features.obvenex.ui.pages.edit.NoNbmForPartUser
import fr.ixvator.libraries.adoptions.core.AdOptionsId

/**
 * Builds the ad options awareness shown on the edit summary from the ad options pricing.
 */
class EditSummaryLoader(
    private val getUserUseCase: GetUserUseCase,
    private val editUseCase: AppFacade,
    private val pageChecker: j_2,
    private val adOptionsAwarenessFactory: AdOptionsAwarenessFactory,
    private val adOptionsMapper: AdOptionsAwarenessMapper,
) {
    /**
     * Resolves the awareness of the ad edition option of the first price in [pricingConfig].
     *
     * Returns [DisabledPricing] when there is no ad edition option or its price is free.
     *
     * @throws NoNbmForPartUser when a private user would get a non-payment activation method.
     */
    suspend fun loadAdEdition(pricingConfig: AdOptionsPricing): AdOptionsPricingAwareness {
        // first() throws on an empty price list; inside loadSummaryState that is caught and
        // becomes AdOptionsEmptyError.
        val price = pricingConfig.prices.first()
        // Without an ad edition option there is nothing to sell, so the awareness is disabled
        // rather than failing.
        val adEdition = price.getOption(AdOptionsId.AdEdition) ?: return DisabledPricing
        val activationMethod = adEdition.activationMethod
        // A free payment-provider price is not worth showing, so it is disabled before the account
        // type is checked.
        if (activationMethod is AdOptionsPaymentProvider && isFreePrice(activationMethod.priceCentsTaxExcluded)) {
            return DisabledPricing
        }
        // Private accounts never reach resolveEdition: they always get the buy option or an
        // exception.
        if (getUserUseCase().accountType == AccountType.PART) {
            // The when has no else branch, so any other activation method type falls through to
            // resolveEdition.
            when (activationMethod) {
                is AdOptionsPaymentProvider -> return BuyNbmOption(
                    price = StringIdTextResource(
                        id = 2132083340,
                        formatArgs = listOf(),
                    ),
                    nbmOptionsRegistration = StringIdTextResource(
                        id = 2132083342,
                        formatArgs = listOf(activationMethod.priceCentsTaxExcluded),
                    ),
                )
                is ActivationMethodDeposit -> throw NoNbmForPartUser()
            }
        }
        // The category of the first price is passed on as the sub category that decides the buy
        // option.
        return adEdition.resolveEdition(
            subCategoryId = price.category,
        )
    }

    /**
     * Maps the activation method of this option into its awareness:
     * - payment provider: asks [pageChecker] with [subCategoryId] which buy option applies
     * - deposit: pairs the awareness factory with the mapped edition
     */
    suspend fun AdOptionsServices.resolveEdition(
        subCategoryId: String,
    ): AdOptionsPricingAwareness = when (val method = this.activationMethod) {
        is AdOptionsPaymentProvider -> {
            // The answer of pageChecker picks between the edit offer and the buy option.
            if (pageChecker.m(subCategoryId)) {
                // This offer formats the tax-included price, nested inside the outer text
                // resource.
                BuyEditOption(
                    price = StringIdTextResource(
                        id = 2132083342,
                        formatArgs = listOf(
                            StringIdTextResource(
                                id = 2132083344,
                                formatArgs = listOf(method.priceCentsTaxIncluded),
                            ),
                        ),
                    ),
                )
            } else {
                // This option formats the tax-excluded price, the same as the private-account
                // branch.
                BuyNbmOption(
                    price = StringIdTextResource(
                        id = 2132083340,
                        formatArgs = listOf(),
                    ),
                    nbmOptionsRegistration = StringIdTextResource(
                        id = 2132083342,
                        formatArgs = listOf(method.priceCentsTaxExcluded),
                    ),
                )
            }
        }
        is ActivationMethodDeposit -> {
            // A deposit activation pairs the factory with the edition built from this option's id.
            AdOptionsAwarenessAvailable(
                Pair(
                    adOptionsAwarenessFactory,
                    adOptionsMapper.buildEdition(
                        adOptionId = this.adOptionId,
                        activationMethod = method,
                    ),
                ),
            )
        }
    }

    /**
     * Loads summary state for the given [adActionRequest], branching by action type:
     * - [EditRequest]: fetches the options and resolves the ad edition awareness.
     * - [ProlongRequest]: fetches the options, reads the photo pack selection and builds the deposit awareness.
     * - Other requests: returns an error.
     *
     * Failures of the mapping are replaced by [AdOptionsEmptyError].
     */
    suspend fun loadSummaryState(
        adActionRequest: AdActionRequest,
    ): Outcome<AdRegionContinuation> =
        when (adActionRequest) {
            is EditRequest -> editUseCase.processRequest(adActionRequest).flatMap { pricing ->
                Outcome.runCatching {
                    // Shipping is never required when editing.
                    AdRegionContinuation(
                        requireShippingStep = false,
                        adOptionsAwareness = loadAdEdition(pricing),
                    )
                }
                    .mapFailure { AdOptionsEmptyError }
            }
            is ProlongRequest -> editUseCase.processRequest(adActionRequest).flatMap { pricing ->
                Outcome.runCatching {
                    // If there are no prices or no photo pack option, no shipping step is
                    // required.
                    val requireShippingStep = pricing.prices.firstOrNull()?.getOption(
                        AdOptionsId.PackPhotoSupp
                    )?.selected ?: false

                    // A non-numeric sub category id becomes null here instead of throwing.
                    val subCategoryInt = adActionRequest.subCategoryId.toIntOrNull()

                    // A null result from the mapper means there are no deposit options, so the
                    // awareness is disabled.
                    val awareness = adOptionsMapper.buildDepositAwareness(
                        pricing, subCategoryInt
                    )?.let {
                        AdOptionsAwarenessAvailable(
                            Pair(adOptionsAwarenessFactory, it)
                        )
                    } ?: DisabledPricing

                    // Any exception thrown above is caught by runCatching and replaced by
                    // AdOptionsEmptyError.
                    AdRegionContinuation(
                        requireShippingStep = requireShippingStep,
                        adOptionsAwareness = awareness,
                    )
                }
                    .mapFailure { AdOptionsEmptyError }
            }
            is AdActionMultipleRequest -> Failure(AdOptionsEmptyError)
            is AdActionSimpleRequest -> Failure(AdOptionsEmptyError)
            is AdLifeRequest -> Failure(AdOptionsEmptyError)
            is DepositRequest -> Failure(AdOptionsEmptyError)
        }
}
