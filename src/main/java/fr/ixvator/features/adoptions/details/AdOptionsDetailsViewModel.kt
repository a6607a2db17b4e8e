/*
 * Builds the details screen state from the injected ad option prices and whether the current user
 * is pro. onInit runs the four compute methods over that list and publishes one AdOptionsDetailsUi
 * through LiveData, so observers get nothing before it is called. Lines and the discount sum read
 * payablePrice, while the totals read the tax-included or tax-excluded prices.
 */
package fr.ixvator.features.adoptions.details

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.features.adoptions.R
import fr.ixvator.features.adoptions.models.AdOptionsPriceUi
import fr.ixvator.libraries.adoptions.design.AdOptionsDesignPriceView
import fr.ixvator.usecases.user.GetUserUseCase
import javax.inject.Inject

/**
 * View model for the ad options details screen
 */
class AdOptionsDetailsViewModel @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val adOptions: List<AdOptionsPriceUi>
) : ViewModel() {

    private val _adOptionsDetailsUi = MutableLiveData<AdOptionsDetailsUi>()
    /**
     * Read-only view of the state; only this class writes to it.
     */
    val adOptionsDetailsUi: LiveData<AdOptionsDetailsUi> get() = _adOptionsDetailsUi

    /**
     * Each call reads the user again and replaces the whole state, and LiveData's value setter
     * must run on the main thread.
     */
    fun onInit() {
        _adOptionsDetailsUi.value = AdOptionsDetailsUi(
            optionsLines = computeAdOptionsLines(adOptions),
            discountSum = computeDiscountSum(adOptions),
            totalWithoutTaxes = computeTotalWithoutTaxes(adOptions, getUserUseCase().isPro),
            totalWithTaxes = computeTotalWithTaxes(adOptions)
        )
    }

    @VisibleForTesting
    fun computeDiscountSum(adOptions: List<AdOptionsPriceUi>): AdOptionsDetailsUi.DiscountSum? {
        // A discount sum is only shown when more than one option is on promotion
        val promoOptions = adOptions.filter { it.isPromo }.takeIf { it.size > 1 } ?: return null
        // Adds original minus recommended payable price for each promotional option, starting from
        // a default Price(). With originals 10 and 5 and recommended prices 8 and 4, the sum is 3.
        // With no promotion or only one, the method returns null earlier, and a single promotion
        // is shown as a percent on its line instead.
        val sum = promoOptions.fold(Price()) { acc, option ->
            acc + with(option.payablePrice) {
                originalPrice - recommendedPrice
            }
        }

        return AdOptionsDetailsUi.DiscountSum(
            title = TextResource.fromStringId(R.string.adoptions_details_payment_discount),
            sum = sum
        )
    }

    @VisibleForTesting
    fun computeTotalWithTaxes(adOptions: List<AdOptionsPriceUi>): AdOptionsDetailsUi.Total {
        return AdOptionsDetailsUi.Total(
            title = TextResource.fromStringId(R.string.adoptions_details_payment_total_with_taxes),
            total = adOptions.fold(Price()) { acc, option ->
                acc + option.priceTaxIncl.recommendedPrice
            }
        )
    }

    @VisibleForTesting
    fun computeTotalWithoutTaxes(
        adOptions: List<AdOptionsPriceUi>,
        isPro: Boolean
    ): AdOptionsDetailsUi.Total? {
        // Only pro users get a tax-excluded total; for other users this field stays null.
        return if (isPro) {
            AdOptionsDetailsUi.Total(
                title = TextResource.fromStringId(R.string.adoptions_details_payment_total_no_taxes),
                total = adOptions.fold(Price()) { acc, option ->
                    acc + option.priceTaxExcluded.recommendedPrice
                }
            )
        } else null
    }

    @VisibleForTesting
    fun computeAdOptionsLines(adOptions: List<AdOptionsPriceUi>): List<AdOptionsDetailsUi.AdOptionLine> {
        // Exactly one promotional option puts a percent on its line. With several, no line gets a
        // percent and computeDiscountSum supplies a sum instead. requireNotNull below throws
        // IllegalArgumentException if any option has no description.
        val isOnePromotionalOptions = adOptions.count { it.isPromo } == 1
        return adOptions.map { adOptionsPriceUi: AdOptionsPriceUi ->

            AdOptionsDetailsUi.AdOptionLine(
                description = requireNotNull(adOptionsPriceUi.description),
                adOptionsDesignPriceUi = if (adOptionsPriceUi.isPromo) {
                    // For a promotion, the recommended payable price fills price and the original
                    // price fills discountedPrice.
                    with(adOptionsPriceUi.payablePrice) {
                        AdOptionsDesignPriceView.AdOptionsDesignPriceUi(
                            price = recommendedPrice.toString(),
                            discountedPrice = originalPrice.toString(),
                            discountPercent = if (isOnePromotionalOptions) discountPercentToString(true) else null
                        )
                    }
                } else {
                    AdOptionsDesignPriceView.AdOptionsDesignPriceUi(
                        price = adOptionsPriceUi.payablePrice.recommendedPrice.toString(),
                        discountedPrice = null,
                        discountPercent = null
                    )
                }
            )
        }
    }

    companion object
}
