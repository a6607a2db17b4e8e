/*
 * One Function1 whose invoke casts its argument to the type its branch expects and runs that
 * branch's body. The bodies include format-builder setup, WebView settings, copy-based updates to
 * KYC form state, mapping cart entities into ad-options models, and JSON configuration. Others run
 * SQL reads, counts and deletes on cached page, slot, sponsored-ad and category settings. Branches
 * 0 and 1 chain: 0 hands a new branch-1 instance to optional, and 1 hands on BranchFunction(24).
 * Every branch number other than 0 to 28, negatives included, falls into the else arm. An argument
 * of the wrong type throws ClassCastException from the cast.
 */
package app.lambdas2

import ad.analytics.ListingBadgeBase
import adoptions.model.AdOptionsBillable
import adoptions.model.AdOptionsCredits
import adoptions.model.AdOptionsFiatPayment
import adoptions.model.BundleUnavailableReason
import adoptions.model.PaymentMethod
import android.location.Location
import android.webkit.WebView
import app.bundle2.BundleItemsPage
import app.order3.AvailabilityStatus
import app.sqlite.SqlConnection
import atd.o.BuildConfig
import atd.o.ChallengeResultTimeout
import velvelix.VelveLixViewModel
import com.google.android.gms.internal.ads.Ma_2
import common.optional
import common.toAdOptionsId
import converters.Converters
import database.columnIndex
import formatting.BranchFunction
import fr.ixvator.core.Price
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.features.proorders.ui.compose.ProOrdersFilterUIData
import fr.ixvator.kyc.presentation.RepresentativeFormState
import fr.ixvator.kyc.presentation.UiState
import fr.ixvator.repositories.adoptions.cart.entity.Billable
import fr.ixvator.repositories.adoptions.cart.entity.BillableActivationMethodResponse
import fr.ixvator.repositories.adoptions.cart.entity.Credits
import fr.ixvator.repositories.adoptions.cart.entity.FiatPayment
import fr.ixvator.repositories.adoptions.common.AdOptionPaymentMethod
import fr.ixvator.repositories.libertixrepository.entities.PageDetailEntity
import fr.ixvator.repositories.libertixrepository.entities.PageSettingEntity
import fr.ixvator.repositories.libertixrepository.entities.SlotEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdDetailsEntity
import fr.ixvator.repositories.libertixrepository.entities.SponsoredAdSettingEntity
import json.JsonConfigBuilder
import mappers.toActivationMethod
import pricing.PricingResult
import pricing2.PricingTier
import semantics.SemanticsScope
import serializers5.ListSerializer
import textfield.OtpTextFieldScope

// Runs one of several small function bodies, selected by [branch].
class DispatchingFunction(@JvmField val branch: Int) : Function1<Any?, Any?> {
    /**
     * The result type differs by branch, so each caller must know what its branch returns.
     * Configuration and no-op branches give Unit, mapping branches give a model, branches 25 and
     * 27 give a list, 16 gives a Boolean and 28 gives an Int.
     */
    override fun invoke(p1: Any?): Any? = when (branch) {
        // Appends the optional field first, then passes branch 1 as the function argument to
        // optional, together with an empty string.
        0 -> { val builder = p1 as FormatBuilder
            FormatBuilder.appendOptionalField(builder)
            optional(builder, "", DispatchingFunction(1))
            Unit
        }
        1 -> { val builder = p1 as FormatBuilder
            FormatBuilder.appendNestedField(builder)
            optional(builder, "", BranchFunction(24))
            Unit
        }
        // Branches 2, 3, 5, 8, 9, 22 and 23 only cast and return Unit; the cast still fails fast
        // if the caller passes the wrong type.
        2 -> { p1 as SemanticsScope; Unit }
        3 -> { p1 as String; Unit }
        4 -> {
            // Turns on both JavaScript and DOM storage for the given WebView; the returned value
            // is Unit, not the view.
            p1 as WebView
            p1.settings.javaScriptEnabled = true
            p1.settings.domStorageEnabled = true
            Unit
        }
        5 -> { p1 as SemanticsScope; Unit }
        6 -> BuildConfig.b(p1 as Location)
        7 -> ChallengeResultTimeout.b(p1 as Location)
        8 -> { p1 as OtpTextFieldScope; Unit }
        9 -> { p1 as AvailabilityStatus; Unit }
        10 -> (p1 as ProOrdersFilterUIData).filter
        11 -> (p1 as Agreement).netAmount
        12 -> { val uiState = p1 as UiState
            val repData = uiState.companyRepresentatives
            // Every representative gets the same canBePrimary value, which is true only when none
            // is primary yet. With [A primary, B] both become false; with [A, B] and no primary,
            // both become true.
            val newReps = repData.representatives.map { it.copy(canBePrimary = !repData.representatives.any { r -> r.isPrimary }) }
            uiState.copy(companyRepresentatives = repData.copy(representatives = newReps))
        }
        13 -> { val state = p1 as RepresentativeFormState
            // Returns a copy with isPrimary inverted, so calling this twice restores the original
            // value.
            state.copy(isPrimary = !state.isPrimary)
        }
        14 -> { val state = p1 as RepresentativeFormState
            // Copies the nested identity document with isVerified inverted and puts it into a copy
            // of the form state.
            val newDocState = state.identityDocument.copy(isVerified = !state.identityDocument.isVerified)
            state.copy(identityDocument = newDocState)
        }
        15 -> (p1 as ListingBadgeBase).name
        // Yields true when the Ma_2 builder's b() returns null or an IllegalArgumentException is
        // thrown. Any other exception is not caught and propagates.
        16 -> { val id = p1 as String
            val parsed = try {
                val builder = Ma_2()
                builder.e(null, id)
                builder.b()
            } catch (e: IllegalArgumentException) {
                null
            }
            parsed == null
        }
        // Converts a cart Billable into AdOptionsBillable, with count becoming quantity and both
        // cent amounts wrapped in Price.
        17 -> (p1 as Billable).let { billable ->
            AdOptionsBillable(
                type = toAdOptionsId(billable.serviceName),
                label = billable.channelLabel,
                quantity = billable.count,
                price = Price(billable.priceInCentsTaxExcluded),
                priceTaxIncluded = Price(billable.priceInCentsTaxIncluded),
                unavailableReason = when (billable.activationMethod) {
                    // This when is used as a value and has no else, so it must cover every
                    // BillableActivationMethodResponse case; a new response case needs a new arm
                    // here.
                    BillableActivationMethodResponse.OutOfBundle -> BundleUnavailableReason.OutOfBundle
                    BillableActivationMethodResponse.OutOfSubscription -> BundleUnavailableReason.OutOfSubscription
                }
            )
        }
        // For Credits, count maps to balance rather than quantity, and the activation method goes
        // through toActivationMethod.
        18 -> (p1 as Credits).let { credits ->
            AdOptionsCredits(
                type = toAdOptionsId(credits.serviceName),
                balance = credits.count,
                price = Price(credits.priceInCentsTaxExcluded),
                priceTaxIncluded = Price(credits.priceInCentsTaxIncluded),
                activationMethod = credits.activationMethod.toActivationMethod(),
                channelLabel = credits.channelLabel
            )
        }
        // Same price mapping as the Billable branch, plus the payment method, which is translated
        // one-to-one below.
        19 -> (p1 as FiatPayment).let { fp ->
            AdOptionsFiatPayment(
                type = toAdOptionsId(fp.serviceName),
                label = fp.channelLabel,
                quantity = fp.count,
                price = Price(fp.priceInCentsTaxExcluded),
                priceTaxIncluded = Price(fp.priceInCentsTaxIncluded),
                activationMethod = fp.activationMethod.toActivationMethod(),
                paymentMethod = when (fp.paymentMethod) {
                    // An exhaustive mapping with no else, so UNKNOWN keeps its own arm and a new
                    // AdOptionPaymentMethod constant needs one here as well.
                    AdOptionPaymentMethod.CARD -> PaymentMethod.Card
                    AdOptionPaymentMethod.PAYPAL -> PaymentMethod.Paypal
                    AdOptionPaymentMethod.UNKNOWN -> PaymentMethod.Unknown
                }
            )
        }
        // Configures the JSON builder to skip unknown keys and accept lenient input; it mutates
        // the builder and returns Unit.
        20 -> { val builder = p1 as JsonConfigBuilder; builder.ignoreUnknownKeys = true; builder.isLenient = true; Unit }
        // The tier is only type-checked and a fresh PricingResult is returned, whatever the tier
        // holds.
        21 -> { p1 as PricingTier; PricingResult() }
        22 -> { p1 as SemanticsScope; Unit }
        23 -> { p1 as SemanticsScope; Unit }
        24 -> { p1 as BundleItemsPage
            // The value of VelveLixViewModel.defaultFields is read but not used; the branch
            // returns Unit.
            VelveLixViewModel.defaultFields
            Unit
        }
        // Loads every PageSettingEntity row into entity objects, in the order the statement yields
        // them.
        25 -> { val connection = p1 as SqlConnection
            val statement = connection.prepare("SELECT * FROM PageSettingEntity")
            // The finally block closes the prepared statement even when column lookup or JSON
            // decoding throws.
            try {
                // Columns are looked up by name once before the loop, so the column order of
                // SELECT * does not matter.
                val uuidIndex = columnIndex(statement, "uuid")
                val pageTypeIndex = columnIndex(statement, "pageType")
                val categoriesIndex = columnIndex(statement, "categories")
                val slotsIndex = columnIndex(statement, "slots")
                val pageLayoutIndex = columnIndex(statement, "pageLayout")
                val pageModeIndex = columnIndex(statement, "pageMode")
                val pageNameIndex = columnIndex(statement, "pageName")
                val detailPageTypeIndex = columnIndex(statement, "pageDetailEntityPageType")
                val platformIndex = columnIndex(statement, "platform")
                val detailUuidIndex = columnIndex(statement, "pageDetailEntityUuid")
                val result = ArrayList<PageSettingEntity>()
                while (statement.step()) {
                    val uuid = statement.getText(uuidIndex)
                    val pageType = statement.getText(pageTypeIndex)
                    // Categories are decoded with Converters.decodeList, while slots are decoded
                    // as a JSON array of SlotEntity through the shared Converters.json instance.
                    val categories = Converters.decodeList(statement.getText(categoriesIndex))
                    val slotsJson = statement.getText(slotsIndex)
                    @Suppress("UNCHECKED_CAST")
                    val slots = Converters.json.decodeFromString(ListSerializer(SlotEntity.serializer()), slotsJson) as List<SlotEntity>
                    // The embedded detail becomes null only when all six detail columns are null.
                    // If any one holds a value, a PageDetailEntity is built from all six.
                    val pageDetail = if (statement.isNull(pageLayoutIndex) && statement.isNull(pageModeIndex)
                        && statement.isNull(pageNameIndex) && statement.isNull(detailPageTypeIndex)
                        && statement.isNull(platformIndex) && statement.isNull(detailUuidIndex)) {
                        null
                    } else {
                        PageDetailEntity(
                            statement.getText(pageLayoutIndex),
                            statement.getText(pageModeIndex),
                            statement.getText(pageNameIndex),
                            statement.getText(detailPageTypeIndex),
                            statement.getText(platformIndex),
                            statement.getText(detailUuidIndex)
                        )
                    }
                    result.add(PageSettingEntity(uuid, pageType, categories, slots, pageDetail))
                }
                result
            } finally {
                statement.close()
            }
        }
        26 -> { val connection = p1 as SqlConnection
            // Removes every row of SlotEntity; a single step executes the DELETE, and its Boolean
            // result is ignored.
            val statement = connection.prepare("DELETE FROM SlotEntity")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
        27 -> { val connection = p1 as SqlConnection
            // Reads every sponsored-ad setting row, together with its optional embedded details
            // object.
            val statement = connection.prepare("SELECT * FROM SponsoredAdSettingEntity")
            try {
                // All 24 column indices are resolved by name before the loop, as in the
                // page-settings query.
                val settingsIdIndex = columnIndex(statement, "settingsId")
                val typeIndex = columnIndex(statement, "type")
                val templateHeadlineKeyIndex = columnIndex(statement, "templateHeadlineKey")
                val templateImageKeyIndex = columnIndex(statement, "templateImageKey")
                val pageIndex = columnIndex(statement, "page")
                val templateIdIndex = columnIndex(statement, "templateId")
                val templateContentKeyIndex = columnIndex(statement, "templateContentKey")
                val templateBodyKeyIndex = columnIndex(statement, "templateBodyKey")
                val amazonPublisherIdIndex = columnIndex(statement, "amazonPublisherId")
                val prebidConfigIdIndex = columnIndex(statement, "prebidConfigId")
                val onlyBannerIndex = columnIndex(statement, "onlyBanner")
                val sizeIndex = columnIndex(statement, "size")
                val amazonSizeIndex = columnIndex(statement, "amazonSize")
                val criteoPublisherIdIndex = columnIndex(statement, "criteoPublisherId")
                val amazonUuidIndex = columnIndex(statement, "amazonUuid")
                val criteoSizeIndex = columnIndex(statement, "criteoSize")
                val timeoutIndex = columnIndex(statement, "timeout")
                val lbcSearchAdTypeIndex = columnIndex(statement, "LBCSearchAdType")
                val adUnitIdAndroidIndex = columnIndex(statement, "adUnitIdAndroid")
                val onlyNativeWithTemplateIdIndex = columnIndex(statement, "onlyNativeWithTemplateId")
                val interstitialMinWidthPercIndex = columnIndex(statement, "interstitialMinWidthPerc")
                val interstitialMinHeightPercIndex = columnIndex(statement, "interstitialMinHeightPerc")
                val isInterstitialIndex = columnIndex(statement, "isInterstitial")
                val orientationIndex = columnIndex(statement, "orientation")
                val result = ArrayList<SponsoredAdSettingEntity>()
                while (statement.step()) {
                    val settingsId = statement.getText(settingsIdIndex)
                    val type = statement.getText(typeIndex)
                    // Details become null only when all 22 detail columns are null; otherwise a
                    // SponsoredAdDetailsEntity is built.
                    val details = if (statement.isNull(templateHeadlineKeyIndex) && statement.isNull(templateImageKeyIndex)
                        && statement.isNull(pageIndex) && statement.isNull(templateIdIndex)
                        && statement.isNull(templateContentKeyIndex) && statement.isNull(templateBodyKeyIndex)
                        && statement.isNull(amazonPublisherIdIndex) && statement.isNull(prebidConfigIdIndex)
                        && statement.isNull(onlyBannerIndex) && statement.isNull(sizeIndex)
                        && statement.isNull(amazonSizeIndex) && statement.isNull(criteoPublisherIdIndex)
                        && statement.isNull(amazonUuidIndex) && statement.isNull(criteoSizeIndex)
                        && statement.isNull(timeoutIndex) && statement.isNull(lbcSearchAdTypeIndex)
                        && statement.isNull(adUnitIdAndroidIndex) && statement.isNull(onlyNativeWithTemplateIdIndex)
                        && statement.isNull(interstitialMinWidthPercIndex) && statement.isNull(interstitialMinHeightPercIndex)
                        && statement.isNull(isInterstitialIndex) && statement.isNull(orientationIndex)) {
                        null
                    } else {
                        // Each detail column is null-checked on its own, so a partly filled row
                        // keeps null for its missing fields.
                        val templateHeadlineKey = if (statement.isNull(templateHeadlineKeyIndex)) null else statement.getText(templateHeadlineKeyIndex)
                        val templateImageKey = if (statement.isNull(templateImageKeyIndex)) null else statement.getText(templateImageKeyIndex)
                        // page is the one detail column read without its own null check.
                        val page = statement.getText(pageIndex)
                        val templateId = if (statement.isNull(templateIdIndex)) null else statement.getText(templateIdIndex)
                        val templateContentKey = if (statement.isNull(templateContentKeyIndex)) null else statement.getText(templateContentKeyIndex)
                        val templateBodyKey = if (statement.isNull(templateBodyKeyIndex)) null else statement.getText(templateBodyKeyIndex)
                        val amazonPublisherId = if (statement.isNull(amazonPublisherIdIndex)) null else statement.getText(amazonPublisherIdIndex)
                        val prebidConfigId = if (statement.isNull(prebidConfigIdIndex)) null else statement.getText(prebidConfigIdIndex)
                        // Booleans are stored as integers, so any nonzero value reads as true: 1
                        // or 2 give true and 0 gives false.
                        val onlyBanner = if (statement.isNull(onlyBannerIndex)) null else statement.getLong(onlyBannerIndex).toInt() != 0
                        val sizeText = if (statement.isNull(sizeIndex)) null else statement.getText(sizeIndex)
                        // size holds an encoded list, which is decoded only when the column is
                        // non-null.
                        val size = if (sizeText == null) null else Converters.decodeList(sizeText)
                        val amazonSize = if (statement.isNull(amazonSizeIndex)) null else statement.getText(amazonSizeIndex)
                        val criteoPublisherId = if (statement.isNull(criteoPublisherIdIndex)) null else statement.getText(criteoPublisherIdIndex)
                        val amazonUuid = if (statement.isNull(amazonUuidIndex)) null else statement.getText(amazonUuidIndex)
                        val criteoSize = if (statement.isNull(criteoSizeIndex)) null else statement.getText(criteoSizeIndex)
                        // Integer columns are read as Long and narrowed with toInt.
                        val timeout = if (statement.isNull(timeoutIndex)) null else statement.getLong(timeoutIndex).toInt()
                        val lbcSearchAdType = if (statement.isNull(lbcSearchAdTypeIndex)) null else statement.getText(lbcSearchAdTypeIndex)
                        val adUnitIdAndroid = if (statement.isNull(adUnitIdAndroidIndex)) null else statement.getText(adUnitIdAndroidIndex)
                        val onlyNativeWithTemplateId = if (statement.isNull(onlyNativeWithTemplateIdIndex)) null else statement.getLong(onlyNativeWithTemplateIdIndex).toInt() != 0
                        val interstitialMinWidthPerc = if (statement.isNull(interstitialMinWidthPercIndex)) null else statement.getLong(interstitialMinWidthPercIndex).toInt()
                        val interstitialMinHeightPerc = if (statement.isNull(interstitialMinHeightPercIndex)) null else statement.getLong(interstitialMinHeightPercIndex).toInt()
                        val isInterstitial = if (statement.isNull(isInterstitialIndex)) null else statement.getLong(isInterstitialIndex).toInt() != 0
                        val orientation = if (statement.isNull(orientationIndex)) null else statement.getText(orientationIndex)
                        // Arguments are positional, so their order must match the
                        // SponsoredAdDetailsEntity constructor exactly.
                        SponsoredAdDetailsEntity(
                            templateHeadlineKey, templateImageKey, page, templateId, templateContentKey,
                            templateBodyKey, amazonPublisherId, prebidConfigId, onlyBanner, size,
                            amazonSize, criteoPublisherId, amazonUuid, criteoSize, timeout,
                            lbcSearchAdType, adUnitIdAndroid, onlyNativeWithTemplateId,
                            interstitialMinWidthPerc, interstitialMinHeightPerc, isInterstitial, orientation
                        )
                    }
                    // Each row contributes one setting, whose details may be null.
                    result.add(SponsoredAdSettingEntity(settingsId, type, details))
                }
                result
            } finally {
                statement.close()
            }
        }
        28 -> { val connection = p1 as SqlConnection
            // Counts the sponsored-ad setting rows.
            val statement = connection.prepare("SELECT COUNT(*) FROM SponsoredAdSettingEntity")
            try {
                // Column 0 of the first row holds the count. If step yields no row, the result
                // falls back to 0.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }
        else -> { val connection = p1 as SqlConnection
            // The else arm empties CategorySettingEntity; any unlisted branch value lands here and
            // runs this delete.
            val statement = connection.prepare("DELETE FROM CategorySettingEntity")
            try {
                statement.step()
            } finally {
                statement.close()
            }
            Unit
        }
    }
}
