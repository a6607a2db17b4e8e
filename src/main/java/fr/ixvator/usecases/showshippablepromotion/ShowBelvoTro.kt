/*
 * Decides whether to show the shippable promotion and records that it was shown. It returns true
 * only when the experiment is on, shippable ads are not already included, the category resolves to
 * ShippingByHandOrDelivery, and a stored preference flag is still true. When all four hold, the
 * flag is written as false, so later calls return false.
 */
package fr.ixvator.usecases.showshippablepromotion

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.ExperimentManager
import fr.ixvator.config.entity.Experiment
import fr.ixvator.libraries.standardlibraryextensions.alsoIfTrue
import fr.ixvator.search.ShippableType
import fr.ixvator.usecases.shippabletype.GetShippableTypeUseCase
import javax.inject.Inject

class ShowBelvoTro @Inject constructor(
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val getShippableTypeUseCase: GetShippableTypeUseCase,
    private val experimentManager: ExperimentManager
) {

    operator fun invoke(categoryId: String?, includeShippableAds: Boolean): Boolean {
        // All three inputs are read on every call before the && chain, so short-circuiting never
        // skips the use case or the preference read.
        val isExperimentEnable = experimentManager.getBoolean(Experiment.BelvoTroExperiment)
        // hasShipping is fixed to true and isCarrierDelivery to false, so categoryId is the only
        // input that varies here.
        val isShippingByHandOrDelivery = getShippableTypeUseCase(
            categoryId = categoryId,
            hasShipping = true,
            isCarrierDelivery = false
        ) == ShippableType.ShippingByHandOrDelivery
        // Defaults to true when nothing has been stored yet, so the first eligible call shows the
        // promotion.
        val isShownToday = sharedPreferencesManager.get(key = SHOW_SHIPPABLE_PROMOTION_KEY, defaultValue = true)

        // The promotion is shown only once: the flag is cleared as soon as it is displayed
        return (isExperimentEnable && !includeShippableAds && isShippingByHandOrDelivery && isShownToday)
            .alsoIfTrue {
                sharedPreferencesManager.put(key = SHOW_SHIPPABLE_PROMOTION_KEY, value = false)
            }
    }

    companion object {
        @VisibleForTesting
        const val SHOW_SHIPPABLE_PROMOTION_KEY = "show_shippable_promotion"
    }
}
