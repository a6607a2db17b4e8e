/*
 * Maps ad options pricing into awareness UI models for ad edition and ad deposit. Each builder
 * looks for one option in the first price entry, then switches on its activation method to pick a
 * consumption view and the price to show. The quota method shows a zero price, while the
 * out-of-bundle and out-of-subscription methods show their tax-excluded cent price, and a payment
 * provider yields null. Only deposit models ask PrideVo whether to force the popin.
 */
package app.deposit.awareness

import ad.options2.AdOptionsActivationMethod
import ad.options2.AdOptionsOutOfBundle
import ad.options2.AdOptionsOutOfSubscriptionQuotaNotIncluded
import ad.options2.AdOptionsOutOfSubscriptionQuotaOverflow
import ad.options2.AdOptionsPaymentProvider
import ad.options2.AdOptionsPricing
import ad.options2.AdOptionsQuota
import app.pridevo.PrideVo
import fr.ixvator.core.Price
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import fr.ixvator.features.obvenex.usecase.nbm.AdOptionsAwarenessException
import fr.ixvator.libraries.adoptions.core.AdOptionsId
import fr.ixvator.libraries.subscriptions.consumptions.ConsumptionsFeatureUi
import optiontitles.getOptionTitle

/**
 * The PrideVo service is consulted only by buildDepositAwareness, to decide whether the deposit
 * popin is forced for a sub category.
 */
class AdOptionsAwarenessMapper(
    private val service: PrideVo
) {
    /**
     * Builds the edition model from an already chosen activation method; unlike the deposit
     * builder, isForcePopin is false in every branch and no eligibility check is made.
     */
    fun buildEdition(adOptionId: AdOptionsId, activationMethod: AdOptionsActivationMethod): AdOptionsAwarenessUi.Edition =
        when (activationMethod) {
            is AdOptionsQuota -> AdOptionsAwarenessUi.Edition(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.WithinLimit(
                    icon = 2131231965,
                    title = adOptionId.getOptionTitle(),
                    false,
                    used = activationMethod.usedQuota,
                    total = activationMethod.initialQuota
                ),
                awarenessPrice = Price.ZERO,
                isForcePopin = false
            )

            is AdOptionsOutOfBundle -> AdOptionsAwarenessUi.Edition(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.OutOfBundle(
                    icon = 2131231965,
                    title = adOptionId.getOptionTitle(),
                    used = activationMethod.usedQuota,
                    total = activationMethod.initialQuota,
                    priceTaxes = activationMethod.priceCentsTaxExcl
                ),
                awarenessPrice = activationMethod.priceCentsTaxExcl,
                isForcePopin = false
            )

            is AdOptionsOutOfSubscriptionQuotaOverflow -> AdOptionsAwarenessUi.Edition(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.Unsubscribed(
                    icon = 2131231965,
                    title = adOptionId.getOptionTitle(),
                    price = activationMethod.priceCentsTaxExcl
                ),
                awarenessPrice = activationMethod.priceCentsTaxExcl,
                isForcePopin = false
            )

            is AdOptionsOutOfSubscriptionQuotaNotIncluded -> AdOptionsAwarenessUi.Edition(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.Unsubscribed(
                    icon = 2131231965,
                    title = adOptionId.getOptionTitle(),
                    price = activationMethod.priceCentsTaxExcl
                ),
                awarenessPrice = activationMethod.priceCentsTaxExcl,
                isForcePopin = false
            )
        }

    /**
     * Returns null when the edition option is paid through a payment provider, and throws when no
     * edition option can be found.
     */
    fun buildEditionFromPricing(adOptionsPricing: AdOptionsPricing): AdOptionsAwarenessUi.Edition? {
        // Only the first price entry is searched; with no prices, or no AdEdition option in it,
        // orEmpty yields an empty list, find returns null and an AdOptionsAwarenessException is
        // thrown.
        val editionService = adOptionsPricing.prices.firstOrNull()
            ?.options.orEmpty()
            .find { option -> option.adOptionId == AdOptionsId.AdEdition }
            ?: throw AdOptionsAwarenessException("No service found for ${AdOptionsId.AdEdition}")

        // The activation method is read into a local so the when can smart-cast it in each branch.
        val activationMethod = editionService.activationMethod
        // An AdOptionsActivationMethod goes on to buildEdition, which branches on its quota kind;
        // a payment provider gives no edition model.
        return when (activationMethod) {
            is AdOptionsActivationMethod -> buildEdition(editionService.adOptionId, activationMethod)
            is AdOptionsPaymentProvider -> null
        }
    }

    /**
     * depositSubCategoryId may be null and is passed unchanged to the eligibility service in every
     * branch that returns a model.
     */
    fun buildDepositAwareness(adOptionsPricing: AdOptionsPricing, depositSubCategoryId: Int?): AdOptionsAwarenessUi.Deposit? {
        // This is the same lookup as for edition but for AdInsertion: only the first price entry
        // is checked, and a missing option throws instead of returning null.
        val adInsertionService = adOptionsPricing.prices.firstOrNull()
            ?.options.orEmpty()
            .find { option -> option.adOptionId == AdOptionsId.AdInsertion }
            ?: throw AdOptionsAwarenessException("No service found for ${AdOptionsId.AdInsertion}")

        val activationMethod = adInsertionService.activationMethod
        // Example: an out-of-bundle method with priceCentsTaxExcl P shows P both as the
        // consumption's priceTaxes and as awarenessPrice, while a quota method shows its used and
        // initial quota with a zero price. Both out-of-subscription variants produce the same
        // Unsubscribed view.
        return when (activationMethod) {
            is AdOptionsQuota -> AdOptionsAwarenessUi.Deposit(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.WithinLimit(
                    icon = 2131231965,
                    title = adInsertionService.adOptionId.getOptionTitle(),
                    false,
                    used = activationMethod.usedQuota,
                    total = activationMethod.initialQuota
                ),
                awarenessPrice = Price.ZERO,
                isForcePopin = service.isEligible(depositSubCategoryId)
            )

            is AdOptionsOutOfBundle -> AdOptionsAwarenessUi.Deposit(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.OutOfBundle(
                    icon = 2131231965,
                    title = adInsertionService.adOptionId.getOptionTitle(),
                    used = activationMethod.usedQuota,
                    total = activationMethod.initialQuota,
                    priceTaxes = activationMethod.priceCentsTaxExcl
                ),
                awarenessPrice = activationMethod.priceCentsTaxExcl,
                isForcePopin = service.isEligible(depositSubCategoryId)
            )

            is AdOptionsOutOfSubscriptionQuotaOverflow -> AdOptionsAwarenessUi.Deposit(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.Unsubscribed(
                    icon = 2131231965,
                    title = adInsertionService.adOptionId.getOptionTitle(),
                    price = activationMethod.priceCentsTaxExcl
                ),
                awarenessPrice = activationMethod.priceCentsTaxExcl,
                isForcePopin = service.isEligible(depositSubCategoryId)
            )

            is AdOptionsOutOfSubscriptionQuotaNotIncluded -> AdOptionsAwarenessUi.Deposit(
                packName = activationMethod.channelLabel,
                consumptionUi = ConsumptionsFeatureUi.Unsubscribed(
                    icon = 2131231965,
                    title = adInsertionService.adOptionId.getOptionTitle(),
                    price = activationMethod.priceCentsTaxExcl
                ),
                awarenessPrice = activationMethod.priceCentsTaxExcl,
                isForcePopin = service.isEligible(depositSubCategoryId)
            )

            is AdOptionsPaymentProvider -> null
        }
    }
}
