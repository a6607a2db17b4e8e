/*
 * Converts the options-pricing response entity into an OptionsPricingModel, then flattens that
 * model into a list of OldAdOption entries. toOptionsPricingModel checks the mandatory fields and
 * hands the nested maps to toPricePerType and toPrice. toOptions walks each category and user type
 * and asks generateOptions for one option per ad type. Missing data is reported through
 * onMandatoryFieldEmpty, which only logs, so each caller either throws or skips.
 */
package fr.ixvator.splashscreen.mapper

import com.crashlytics.android.Crashlytics
import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.core.ad.OldAdOption
import fr.ixvator.core.references.OldAdType
import fr.ixvator.repositories.option.entity.OptionsPricing
import fr.ixvator.repositories.references.entities.UserType
import fr.ixvator.splashscreen.model.OptionsPricingModel
import io.sentry.Sentry
import timber.log.Timber

/**
 * IllegalArgumentException comes from Status.valueOf when the status text does not exactly match a
 * constant name.
 */
@Throws(IllegalArgumentException::class, InconsistentDataException::class)
fun toOptionsPricingModel(optionsPricing: OptionsPricing): OptionsPricingModel {
	if (optionsPricing.pricing == null) {
		onMandatoryFieldEmpty("options pricing response is null")
		throw InconsistentDataException("options pricing response is null")
	}
	val status: String = optionsPricing.pricing?.status ?: run {
		onMandatoryFieldEmpty("options pricing status is null")
		throw InconsistentDataException("options pricing status is null")
	}
	val optionHash: String? = optionsPricing.pricing?.hashPrices

	val prices: Map<String, OptionsPricingModel.PricingPerType?>? = optionsPricing.pricing?.prices?.mapValues { toPricePerType(it.value) }

	return OptionsPricingModel(
			status = OptionsPricingModel.Status.valueOf(status),
			pricingHash = optionHash,
			prices = prices
	)
}

/**
 * Always builds a non-null object, even for a null input; perso and pro are then null.
 */
fun toPricePerType(pricePerType: OptionsPricing.PricingPerType?) : OptionsPricingModel.PricingPerType? =
	OptionsPricingModel.PricingPerType(
		perso = pricePerType?.perso?.mapValues { toPrice(it.value) },
		pro = pricePerType?.pro?.mapValues { toPrice(it.value) }
	)

/**
 * Like toPricePerType, a null price still yields a Price whose two fields are null.
 */
fun toPrice(price: OptionsPricing.Price?) : OptionsPricingModel.Price? =
	OptionsPricingModel.Price(priceIncludingTaxes = price?.priceIncludingTaxes, priceExcludingTaxes = price?.priceExcludingTaxes)

/**
 * Example: {"1": perso {"a": p}, pro {"b": p}} yields two groups, each with one option per
 * OldAdType value.
 */
fun toOptions(prices: Map<String, OptionsPricingModel.PricingPerType?>): List<OldAdOption> {
	val options = mutableListOf<OldAdOption>()
	prices.forEach { (catId, stringPricingPerTypeMap) ->
		stringPricingPerTypeMap?.perso?.forEach { (name, pricing) -> options.addAll(generateOptions(catId, name, UserType.PART, pricing) ?: emptyList()) }
		stringPricingPerTypeMap?.pro?.forEach { (name, pricing) -> options.addAll(generateOptions(catId, name, UserType.PRO, pricing) ?: emptyList()) }
	}
	return options
}

// Builds the option for the offer ad type, then one copy of it for every ad type
private fun generateOptions(catId: String?, optionName: String?, type: UserType, pricing: OptionsPricingModel.Price?): List<OldAdOption>? {
	// Returns null after logging, so toOptions skips this entry.
	if (catId.isNullOrEmpty()) {
		onMandatoryFieldEmpty("option category")
		return null
	}
	if (optionName.isNullOrEmpty()) {
		onMandatoryFieldEmpty("option name")
		return null
	}

	val options = mutableListOf<OldAdOption>()
	// catId.toInt() throws NumberFormatException for a non-numeric key, and nothing here catches
	// it.
	val option = OldAdOption(
			id = optionName,
			categoryId = catId.toInt(),
			userType = type.id,
			adType = OldAdType.OFFER.value,
			priceTtc = pricing?.priceIncludingTaxes?.toString(),
			priceHt = pricing?.priceExcludingTaxes?.toString()
	)
	// Only the copies are added, so the OFFER option appears once, as one of the copies.
	options.addAll(
			OldAdType.values().map { adType -> option.copy(adType = adType.value) }
	)
	return options
}

private fun onMandatoryFieldEmpty(field: String) {
	val message = "Incorrect OptionsPricing data for field: $field"
	val throwable = Throwable(message)
	Timber.e(throwable, message)
	// Nothing is thrown here; callers decide whether to fail or skip.
	LBCLogger.CustomLBCLoggerException("$message | args = ", throwable).run {
		Timber.e(this)
		Crashlytics.logException(this)
		Sentry.capture(this)
	}
}
