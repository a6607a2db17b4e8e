/*
 * Turns ad option pricing data into the UI models that the premium screens show. toAdOptionsCardUi
 * sends each AdOptionPrice through toAdOptionsPriceUi. That method picks a tax mode from the
 * current user, chooses the matching payable and original prices, derives the promotion percent,
 * and builds the selection, duration and per-unit pricing labels with the helper methods below.
 * Every label text comes from StringProvider resources; only getOptionDurationLabel joins and
 * capitalizes text itself. The mapper keeps no state of its own between calls.
 */
package fr.ixvator.premium.models.mapper

import fr.ixvator.common.android.string.StringProvider
import fr.ixvator.config.RemoteConfigRepository
import fr.ixvator.core.Price
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.premium.R
import fr.ixvator.premium.models.AdOptionsCardUi
import fr.ixvator.premium.models.AdOptionsPriceUi
import fr.ixvator.premium.models.PromoBannerUi
import fr.ixvator.premium.models.TaxMode
import fr.ixvator.usecases.adoptions.pricing.model.AdOptionPrice
import fr.ixvator.usecases.adoptions.pricing.model.PromoBanner
import fr.ixvator.usecases.adoptions.service.model.AdOptionsServicesTimeRange
import fr.ixvator.usecases.adoptions.service.model.AdOptionsServicesTimeRange.TimeUnit
import fr.ixvator.usecases.user.GetUserUseCase
import java.util.Locale
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Each mapping call reads the current user through getUserUseCase, so the same input can map to
 * different prices if the user changes between calls.
 */
public class AdOptionPriceUiMapper @Inject constructor(
    private val getUserUseCase: GetUserUseCase,
    private val stringProvider: StringProvider,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    /**
     * @param savedSelectedOptions Should only be given when we already have information about
     * the options selected by the user and can't just rely on [AdOptionPrice.isSelected].
     */
    internal fun toAdOptionsCardUi(
        adOptionPrice: List<AdOptionPrice>,
        savedSelectedOptions: List<AdOptionId>? = null
    ): AdOptionsCardUi {
        // The input order is kept, and the same savedSelectedOptions list goes to every item, so
        // one saved selection governs the whole card.
        val productsUi = adOptionPrice.map {
            toAdOptionsPriceUi(
                adOptionPrice = it,
                savedSelectedOptions = savedSelectedOptions
            )
        }
        return AdOptionsCardUi(productsUi)
    }

    internal fun toPromoBannerUi(promoBanner: PromoBanner): PromoBannerUi {
        // The promotion percent is passed unchanged as the format argument of the banner string,
        // with no rounding or range check here.
        val promoText = stringProvider.getString(
            R.string.adoptions_banner_percent, promoBanner.promoPercent
        )
        return PromoBannerUi(promoText)
    }

    /**
     * @param savedSelectedOptions Should only be given when we already have information about
     * the options selected by the user and can't just rely on [AdOptionPrice.isSelected].
     * When [savedSelectedOptions] is given it alone decides; otherwise [AdOptionPrice.isSelected] applies.
     */
    internal fun toAdOptionsPriceUi(
        adOptionPrice: AdOptionPrice,
        savedSelectedOptions: List<AdOptionId>? = null
    ): AdOptionsPriceUi {
        with(adOptionPrice) {
            // The user is looked up for each option. A user whose isPart is true sees prices with
            // taxes, and any other user sees prices without taxes.
            val taxMode = getTaxMode(getUserUseCase().isPart)
            val payablePrice = getAppropriatePrice(
                taxMode = taxMode,
                priceTaxIncluded = priceTaxIncluded,
                priceTaxExcluded = priceTaxExcluded
            )
            val originalPrice = getAppropriatePrice(
                taxMode = taxMode,
                priceTaxIncluded = originalPriceTaxIncluded,
                priceTaxExcluded = originalPriceTaxExcluded
            )
            // The percent is derived from the two prices just chosen for the tax mode, so it
            // matches the prices the user actually sees.
            val promoPercent = getPromoPercent(
                payablePrice = payablePrice,
                originalPrice = originalPrice
            )
            val promoPercentLabel = stringProvider.getString(
                R.string.adoptions_promo_percent, promoPercent
            )

            // Selection follows isSelected(): a non-null savedSelectedOptions alone decides, and
            // otherwise the option's own isSelected flag applies.
            return AdOptionsPriceUi(
                adOptionId = adOptionId,
                priceTaxIncluded = priceTaxIncluded,
                priceTaxExcluded = priceTaxExcluded,
                originalPriceTaxIncluded = originalPriceTaxIncluded,
                originalPriceTaxExcluded = originalPriceTaxExcluded,
                taxMode = taxMode,
                payablePrice = payablePrice,
                originalPrice = originalPrice,
                promoPercentLabel = promoPercentLabel,
                isSelected = this@AdOptionPriceUiMapper.isSelected(adOptionPrice, savedSelectedOptions),
                isEnabled = isEnabled,
                isPromo = isPromo,
                durationLabel = getOptionDurationLabel(
                    frequency = frequency,
                    duration = duration
                ),
                description = description,
                pricingFrequencyLabel = getPricingFrequency(
                    adOptionId = adOptionId,
                    priceValue = payablePrice,
                    duration = duration
                )
            )
        }
    }

    /**
     * Only vacation rental options with a non-null duration get a label. For example, a WEEK
     * duration with number 2 puts the payable price divided by 2 into the per-week string. Every
     * other option yields null.
     */
    internal fun getPricingFrequency(
        adOptionId: AdOptionId,
        priceValue: Price,
        duration: AdOptionsServicesTimeRange?
    ): String? {
        return when {
            adOptionId == AdOptionId.VACATION_RENTALS && duration != null -> {
                // The division uses Price's own operator, and the string resource receives the
                // toString of the result.
                val amountNumber = priceValue / duration.number
                val amount = amountNumber.toString()
                stringProvider.getString(getTimeUnitStringId(duration.timeUnit), amount)
            }
            else -> null
        }
    }

    /**
     * Because this when is returned, it must be exhaustive over TimeUnit, so adding a unit forces
     * a new branch here.
     */
    internal fun getTimeUnitStringId(timeUnit: TimeUnit): Int {
        return when (timeUnit) {
            TimeUnit.NOW -> R.string.adoptions_location_now
            TimeUnit.DAY -> R.string.adoptions_location_per_day
            TimeUnit.WEEK -> R.string.adoptions_location_per_week
            TimeUnit.MONTH -> R.string.adoptions_location_per_month
            TimeUnit.LIFETIME -> R.string.adoptions_location_per_lifetime
        }
    }

    /**
     * @return "true" if there is a [savedSelectedOptions] and if it contains the given [adOptionPrice]
     * id OR if there is no [savedSelectedOptions] and in that case it returns [AdOptionPrice.isSelected].
     */
    internal fun isSelected(
        adOptionPrice: AdOptionPrice,
        savedSelectedOptions: List<AdOptionId>? = null
    ) = if (savedSelectedOptions != null) {
        // An empty but non-null list still takes this branch, so every option shows as unselected
        // instead of falling back to its own flag.
        savedSelectedOptions.contains(adOptionPrice.adOptionId)
    } else {
        adOptionPrice.isSelected
    }

    internal fun getTaxMode(
        isPart: Boolean
    ): TaxMode {
        return if (isPart) {
            TaxMode.WITH_TAXES
        } else {
            TaxMode.WITHOUT_TAXES
        }
    }

    /**
     * This only selects a price. Neither price is computed from the other here, so the result is
     * exactly one of the two inputs.
     */
    internal fun getAppropriatePrice(
        taxMode: TaxMode,
        priceTaxIncluded: Price,
        priceTaxExcluded: Price
    ) = when (taxMode) {
        TaxMode.WITH_TAXES -> priceTaxIncluded
        TaxMode.WITHOUT_TAXES -> priceTaxExcluded
    }

    internal fun getPromoPercent(
        payablePrice: Price,
        originalPrice: Price,
    ): Int {
        // The percent is computed in cents as a double before rounding. For example, 667 payable
        // against 1000 original gives 66.7, which rounds to 67, so the method returns 33. A
        // payable price equal to the original returns 0.
        val priceRatio = payablePrice.cents.toDouble() / originalPrice.cents * 100
        return 100 - priceRatio.roundToInt()
    }

    /**
     * NOW and LIFETIME use fixed strings. DAY, WEEK and MONTH use plurals, with number serving as
     * both the quantity and the format argument. For example, DAY with 3 selects the plural form
     * for 3 and inserts 3.
     */
    internal fun getFrequencyLabel(frequency: AdOptionsServicesTimeRange): String {
        return when (frequency.timeUnit) {
            TimeUnit.NOW -> stringProvider.getString(R.string.adoptions_frequency_now)
            TimeUnit.DAY -> stringProvider.getQuantityString(
                R.plurals.adoptions_frequency_days, frequency.number, frequency.number
            )
            TimeUnit.WEEK -> stringProvider.getQuantityString(
                R.plurals.adoptions_frequency_weeks, frequency.number, frequency.number
            )
            TimeUnit.MONTH -> stringProvider.getQuantityString(
                R.plurals.adoptions_frequency_months, frequency.number, frequency.number
            )
            TimeUnit.LIFETIME -> stringProvider.getString(R.string.adoptions_frequency_lifetime)
        }
    }

    internal fun getDurationLabel(duration: AdOptionsServicesTimeRange): String {
        return when (duration.timeUnit) {
            TimeUnit.NOW -> stringProvider.getString(R.string.adoptions_duration_now)
            TimeUnit.DAY -> stringProvider.getQuantityString(
                R.plurals.adoptions_duration_days, duration.number, duration.number
            )
            TimeUnit.WEEK -> stringProvider.getQuantityString(
                R.plurals.adoptions_duration_weeks, duration.number, duration.number
            )
            // Unlike days and weeks, months and lifetime use a plain string formatted with number,
            // so no plural form is chosen for them.
            TimeUnit.MONTH -> stringProvider.getString(
                R.string.adoptions_duration_months, duration.number
            )
            TimeUnit.LIFETIME -> stringProvider.getString(
                R.string.adoptions_duration_lifetime,
                duration.number
            )
        }
    }

    internal fun getOptionDurationLabel(
        frequency: AdOptionsServicesTimeRange?,
        duration: AdOptionsServicesTimeRange?
    ): String {
        // The frequency label comes first, then the duration label; each is skipped when null, and
        // they are joined with one space. The first character is then capitalized in the default
        // locale. If both are null, the result is an empty string.
        return listOfNotNull(
            frequency?.let { getFrequencyLabel(it) },
            duration?.let { getDurationLabel(it) }
        ).joinToString(" ").capitalize(Locale.getDefault())
    }
}
