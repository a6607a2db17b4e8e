/*
 * Converts a v4 ad options pricing response into the app's AdOptionsPricing model in a single
 * pass. Each response price becomes an AdOptionsPrices. Each of that price's options becomes an
 * AdOptionsServices holding exactly one activation method. Metadata and the ad summary are copied
 * over only when present. No state is kept between calls, and the mapping either finishes for
 * every option or throws, so no partial result is returned.
 */
package adoptions.pricing.mapper

import app.ui.support.AdOptionsMapper

import fr.ixvator.core.categories.toAdType
import fr.ixvator.repositories.adoptions.pricing.v4.entity.mapper.NoActivationMethodFound
import fr.ixvator.repositories.adoptions.pricing.v4.entity.response.AdOptionsPricingResponse

import ad.options2.AdOptionsMetadata
import ad.options2.AdOptionsOutOfBundle
import ad.options2.AdOptionsOutOfSubscriptionQuotaNotIncluded
import ad.options2.AdOptionsOutOfSubscriptionQuotaOverflow
import ad.options2.AdOptionsPaymentProvider
import ad.options2.AdOptionsPricing
import ad.options2.AdOptionsPrices
import ad.options2.AdOptionsQuota
import ad.options2.AdOptionsServices
import ad.options2.AdIdentifiers
import ad.options2.AdSummary

/**
 * Throws NoActivationMethodFound if any option carries none of the five activation blocks. Throws
 * IllegalArgumentException if an option name resolves to no ad options id. Either failure aborts
 * the whole response, not just the offending option or price.
 */
fun toPricing(response: AdOptionsPricingResponse): AdOptionsPricing =
    AdOptionsPricing(
        pricingId = response.pricingId,
        prices = response.prices.map { price ->
            AdOptionsPrices(
                adIdentifiers = AdIdentifiers(
                    adId = price.adId,
                    listId = price.listId,
                ),
                category = price.category,
                services = price.options.map { option ->
                    // The first activation method present on the option wins.
                    val activationMethod = option.paymentProvider?.let {
                        // Precedence follows the chain order: payment provider, quota, out of
                        // bundle, quota overflow, then quota not included. For example, an option
                        // with both quota and outOfBundle set maps to AdOptionsQuota, and its
                        // bundle data is dropped.
                        AdOptionsPaymentProvider(
                            priceCentsTaxExcluded = it.priceCentsTaxExcluded,
                            priceCentsTaxIncluded = it.priceCentsTaxIncluded,
                        )
                    } ?: option.quota?.let {
                        // Carries usage counters only, with no prices. It is reached only when
                        // paymentProvider is null.
                        AdOptionsQuota(
                            channelLabel = it.channelLabel,
                            initialQuota = it.initialQuota,
                            usedQuota = it.usedQuota,
                        )
                    } ?: option.outOfBundle?.let {
                        // Keeps both original and current prices plus the totals spent. The
                        // original* fields are spelled TaxExcluded/TaxIncluded while the others
                        // use TaxExcl/TaxIncl, so fields must be matched by exact name when
                        // editing.
                        AdOptionsOutOfBundle(
                            channelLabel = it.channelLabel,
                            initialQuota = it.initialQuota,
                            usedQuota = it.usedQuota,
                            originalPriceCentsTaxExcluded = it.originalPriceCentsTaxExcluded,
                            originalPriceCentsTaxIncluded = it.originalPriceCentsTaxIncluded,
                            priceCentsTaxExcl = it.priceCentsTaxExcl,
                            priceCentsTaxIncl = it.priceCentsTaxIncl,
                            totalSpentCentsTaxExcl = it.totalSpentCentsTaxExcl,
                            totalSpentCentsTaxIncl = it.totalSpentCentsTaxIncl,
                        )
                    } ?: option.outOfSubscriptionQuotaOverflow?.let {
                        // Same counters, current prices and totals as out of bundle, but without
                        // the original prices.
                        AdOptionsOutOfSubscriptionQuotaOverflow(
                            channelLabel = it.channelLabel,
                            initialQuota = it.initialQuota,
                            usedQuota = it.usedQuota,
                            priceCentsTaxExcl = it.priceCentsTaxExcl,
                            priceCentsTaxIncl = it.priceCentsTaxIncl,
                            totalSpentCentsTaxExcl = it.totalSpentCentsTaxExcl,
                            totalSpentCentsTaxIncl = it.totalSpentCentsTaxIncl,
                        )
                    } ?: option.outOfSubscriptionQuotaNotIncluded?.let {
                        // Last fallback before the throw. It carries a channel label and a price
                        // only, with no quota counters.
                        AdOptionsOutOfSubscriptionQuotaNotIncluded(
                            channelLabel = it.channelLabel,
                            priceCentsTaxExcl = it.priceCentsTaxExcl,
                            priceCentsTaxIncl = it.priceCentsTaxIncl,
                        )
                    } ?: throw NoActivationMethodFound()
                    // The option name is resolved through AdOptionsMapper. A null result makes
                    // requireNotNull throw instead of building a service without an id.
                    AdOptionsServices(
                        adOptionsId = requireNotNull(
                            value = AdOptionsMapper.toAdOptionsId(option.name),
                        ),
                        selected = option.selected,
                        activationMethod = activationMethod,
                    )
                },
                metadata = price.metadata?.let {
                    // Null metadata stays null; otherwise only the minimum and maximum photo
                    // counts are copied. The activeOptions line below treats a null list as empty.
                    AdOptionsMetadata(
                        nbMinPhotos = it.nbMinPhotos,
                        nbMaxPhotos = it.nbMaxPhotos,
                    )
                },
                activeOptions = price.activeOptions.orEmpty().map { AdOptionsMapper.toAdOptionsId(it) },
                adSummary = price.adSummary?.run {
                    // run exposes the summary's fields without qualification. Images with a null
                    // url are dropped, so three images with one missing url give two urls, while a
                    // null image list stays null. adType becomes null when either adType or its
                    // value is null.
                    AdSummary(
                        categoryName = categoryName,
                        categoryId = categoryId,
                        subject = subject,
                        images = images?.mapNotNull { it.url },
                        expirationDate = expirationDate,
                        priceCents = priceCents,
                        isDonation = isDonation,
                        adType = adType?.value?.toAdType(),
                    )
                },
            )
        },
    )
