/*
 * Turns one Function1 into 29 numbered behaviours, chosen by kind, plus a fallback. Each behaviour
 * casts the two captured values, owner and value, and the call argument p1 to the types it
 * expects. It then does one of these things: forwards to a captured callback, appends ad-card rows
 * to a caller-supplied list, builds navigation options or back stack entries, or returns a
 * computed value such as a validity flag or a new UI state. Branches 12, 14 and 18 append rows to
 * the list in a fixed order, and that order is the order shown on the card. Branch 14 creates a
 * second instance with kind 13, which formats a job line only once Resources are supplied. Any
 * kind without its own branch, including negative values, falls through to a DAO insert at the end
 * of invoke.
 */
package app.ui.compose

import ad.metadata.AdStatus
import ad.util.AdHelper
import adcard.mapping.buildAttributesItem
import adcard.mapping.buildParamsItem
import adcard.mapping.buildPriceItem
import adoptions.ui.AdOptionCheckableRowUi
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.sqlite.SQLiteConnection
import app.activity.compose.ResultLauncher
import app.ad.extensions.getTransactionStatus
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import app.adcard.InfoElement
import app.adcard2.ListingBadge
import app.adcard2.Metadata
import app.adcard2.MultiInfoRow
import app.adcard2.MultiParamInfo
import app.adcard.ParamsInfo
import app.adcard.PriceInfo
import app.adcard2.RatingInfo
import app.adcard2.RatingInfoRow
import app.adcard2.SavedAdButton
import app.adcard2.SingleInfoRow
import app.adcard2.Subtitle
import app.adcard2.Tags
import app.adcard2.TextInfoWithResources
import app.adcard.Title
import app.adcard2.TruncatedTitle
import app.adtypes.AdHostType
import app.analytics.toAnalyticsParams
import app.attachment.AttachmentListener
import app.attachment.PickDocumentListener
import app.badge.Badge
import app.badge.RecommendedHostBadge
import app.badge.RecommendedHostScreenBadge
import app.badge.RecommendedUserBadge
import app.badge.RecommendedUserScreenBadge
import app.badge.ResponsivenessBadge
import app.badge.ResponsivenessScreenBadge
import app.badge.ScreenBadge
import app.badge.VerifiedLandLordBadge
import app.badge.VerifiedLandLordScreenBadge
import app.badge.VerifiedPhoneNumberBadge
import app.badge.VerifiedPhoneNumberScreenBadge
import app.badge.VerifiedUserBadge
import app.badge.VerifiedUserScreenBadge
import app.cancellation.CancellationReason
import app.carousel.Dimens
import app.carouselevents.AdClicked
import app.carouselevents.CarouselEvent
import app.carouselevents.FavoriteClicked
import app.carouselevents.Scrolled
import app.carouselevents.SeeAllClicked
import app.carouselevents.Shown
import app.category.filter.NonServiceCategoryFilter
import app.categorypicker.CategoryPickerViewModel
import app.viewmodel2.CustomerServiceErrorResult
import app.viewmodel2.CustomerServiceWebView
import app.viewmodel2.UiEventMarker
import app.dates.DateParser
import app.ixdevan.AttachmentViewHolder
import app.ixdevan.ui.FileField
import app.ixdevan.ui.TextItem
import app.customerservice.CustomerServiceIntents
import app.listing8.AdItem
import app.listing8.CarouselAd
import app.message.showMessage
import app.parcel.FenveTraViewModel
import parcel.tracking.ParcelTrackingData
import app.permission.DisposableAction
import app.permission.PermissionHolder
import app.permission.PermissionRequest
import app.price.format
import app.quickreply.AdTimerViewModelFactory
import app.searchlocation.LocationSelected
import app.searchlocation.SettingsResolutionRequired
import app.settings.AdObreRiaDao
import app.settings.AdObreRiaDatabaseModel
import fr.ixvator.common.android.StringIdTextResource
import fr.ixvator.common.android.StringTextResource
import accessibility.touchexploration.UserTrackingManager
import app.ui.base.Idle
import app.ui.base.OwnerCategoryPickerState
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.features.adview.verticals.common.profile.AdViewProfileFragment
import fr.ixvator.features.adview.verticals.common.profile.PrivateProfileInfo
import fr.ixvator.features.deleteaccount.DeleteAccountActivity
import fr.ixvator.features.quabeza.ui.QuabeZaActivity
import fr.ixvator.features.selectpaymentmethod.split.validator.CardFormValidator
import fr.ixvator.libraries.adcardfactory.price.mapUiPriceModel
import fr.ixvator.libraries.attachment.AttachmentView
import fr.ixvator.libraries.attachment.presenter.AttachmentPresenter
import fr.ixvator.libraries.landingdesign.model.AdCarouselModel
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.models.Item
import fr.ixvator.p2pcore.models.PricesData
import java.text.ParseException
import java.time.LocalDate
import java.util.Calendar
import java.util.Date
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Shared callback whose behaviour is selected by [kind]; [owner] and [value] are the captured values.
 */
class AdMapperLambda(
    val kind: Int,
    val owner: Any?,
    val value: Any?
) : Function1<Any?, Any?> {
    /**
     * Stores the callback in owner, exactly as the primary constructor would. Only the parameter
     * type differs, so branches that cast owner to a function type get the value they expect.
     */
    constructor(kind: Int, callback: Function1<Any?, Any?>, value: Any?) : this(
        kind,
        callback as Any?,
        value
    )

    /**
     * Always builds a kind 12 instance, with the item as owner and the filter as value, which is
     * the layout branch 12 casts them to.
     */
    constructor(item: AdItem, helper: AdHelper, filter: NonServiceCategoryFilter) : this(
        12,
        item,
        filter
    )

    /**
     * Each branch returns from inside its case, so control reaches the code after the when only
     * for kinds that have no branch. If owner, value or p1 does not have the type a branch casts
     * it to, the cast throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // p1 is free text. It is attached to the captured reason through withDescription, and
            // the result goes to the callback held in owner.
            0 -> {
                (owner as Function1<CancellationReason, Unit>).invoke(
                    (value as CancellationReason).withDescription(p1 as String)
                )
                return Unit
            }

            1 -> {
                val info = value as PrivateProfileInfo
                // This when is used as an expression and has no else, so every Badge subtype must
                // appear here. A new Badge type will not compile until it gets a branch. Only the
                // responsiveness badge uses profile data, and a null name becomes an empty string.
                val screenBadge: ScreenBadge = when (val badge = p1 as Badge) {
                    is RecommendedUserBadge -> RecommendedUserScreenBadge(badge)
                    is ResponsivenessBadge -> ResponsivenessScreenBadge(
                        badge.responsiveness,
                        info.isPro,
                        info.name ?: "",
                        info.responseRate
                    )
                    // These branches compare against single objects, so each maps to a fixed
                    // screen badge without reading the profile.
                    RecommendedHostBadge -> RecommendedHostScreenBadge
                    VerifiedLandLordBadge -> VerifiedLandLordScreenBadge
                    VerifiedPhoneNumberBadge -> VerifiedPhoneNumberScreenBadge
                    VerifiedUserBadge -> VerifiedUserScreenBadge
                }
                (owner as Function1<ScreenBadge, Unit>).invoke(screenBadge)
                return Unit
            }

            // p1 is ignored. If the fragment has no view, the safe call skips the announcement and
            // nothing is spoken.
            2 -> {
                val fragment: Fragment = owner as AdViewProfileFragment
                fragment.view?.announceForAccessibility(value as String)
                return Unit
            }

            // Returns a Boolean rather than Unit. Input that is not numeric throws
            // NumberFormatException, and a month outside 1 to 12 makes LocalDate.of throw.
            3 -> {
                val expiry = owner as String
                val validator = value as CardFormValidator
                // Expiry is "MMYY"; the card stays valid until the end of that month.
                val date = LocalDate.of(
                    expiry.takeLast(2).toInt() + 2000,
                    expiry.take(2).toInt(),
                    1
                ).plusMonths(1L)
                // For example, expiry "0326" gives 2026-03-01, which plusMonths moves to
                // 2026-04-01. The card then passes only while today is before 2026-04-01 and
                // 2026-04-01 is before the date ten years from today.
                val before = validator.today.isBefore(date)
                val before1 = date.isBefore(validator.today.plusYears(10L))
                return before && before1
            }

            // p1 is the permission result map. Only permissions that also appear in the captured
            // request are refreshed, and unknown keys are skipped. The whole map is then forwarded
            // unchanged to the callback in owner.
            4 -> {
                val request = value as PermissionRequest
                val permissionsResult = p1 as Map<String, Boolean>
                // Statuses are refreshed before the callback runs, so the callback reads holders
                // that already reflect this result.
                for (permission in permissionsResult.keys) {
                    val holder = request.permissions.firstOrNull { it.permission == permission }
                    if (holder != null && permissionsResult[permission] != null) {
                        holder.refreshPermissionStatus()
                    }
                }
                (owner as Function1<Map<String, Boolean>, Unit>).invoke(permissionsResult)
                return Unit
            }

            // Stores the captured launcher on the request, so later launches through that request
            // use it. Returns a DisposableAction built with 0 and the same request.
            5 -> {
                val request = owner as PermissionRequest
                request.launcher = value as ResultLauncher
                return DisposableAction(0, request)
            }

            // The holder is refreshed before the grant flag is forwarded, so the callback sees the
            // updated status.
            6 -> {
                val granted = p1 as Boolean
                (value as PermissionHolder).refreshPermissionStatus()
                (owner as Function1<Boolean, Unit>).invoke(granted)
                return Unit
            }

            // p1 is the graph builder the destinations are added to, and value is the controller
            // they navigate with.
            7 -> {
                val activity = owner as DeleteAccountActivity
                // Every non-null callback slot closes the activity through finish, and the fourth
                // callback argument is passed as null.
                activity.deleteAccountNavigator.addDestinations(
                    p1 as NavGraphBuilder,
                    value as NavHostController,
                    activity::finish,
                    activity::finish,
                    activity::finish,
                    null,
                    activity::finish,
                    activity::finish
                )
                return Unit
            }

            // p1 is ignored. The captured responsiveness badge is forwarded as a plain Badge.
            8 -> {
                (owner as Function1<Badge, Unit>).invoke(value as ResponsivenessBadge)
                return Unit
            }

            // Same as kind 8, but any captured Badge is forwarded.
            9 -> {
                (owner as Function1<Badge, Unit>).invoke(value as Badge)
                return Unit
            }

            // p1 is a UI event, and only the two event types matched below have an effect.
            10 -> {
                val context = owner as Context
                val intents = value as CustomerServiceIntents
                // This when is a statement, so event types not listed here simply do nothing.
                when (val event = p1 as UiEventMarker) {
                    is CustomerServiceWebView -> {
                        // The web view screen gets two resource strings plus the topics and extras
                        // carried by the event.
                        val title = context.getString(2132087734)
                        val subtitle = context.getString(2132085027)
                        context.startActivity(
                            intents.newIntent(context, title, subtitle, event.topics, event.extras)
                        )
                    }

                    // The error case reuses the same string resource as the web view title and
                    // shows it through showMessage.
                    CustomerServiceErrorResult -> {
                        val title = context.getString(2132087734)
                        context.showMessage(title, true)
                    }
                }
                return Unit
            }

            // p1 is ignored. Only the id of the captured option row reaches the callback.
            11 -> {
                val id = (value as AdOptionCheckableRowUi).id
                (owner as Function1<Any?, Unit>).invoke(id)
                return Unit
            }

            // p1 is the row list being filled. Rows are appended in this order: the title row,
            // then an optional tags row, then an optional badges row, then the price row, then the
            // metadata row. Changing the order of the add calls changes the card layout.
            12 -> {
                val item = owner as AdItem
                val priceConfig = value as NonServiceCategoryFilter
                val list = p1 as MutableList<Any>
                val ad = item.ad
                val params = ad.params
                // The title is limited to one line. A rating row is appended after a spacer only
                // when both a rating and a positive rating count exist.
                val titleItems = buildList<Any> {
                    add(TruncatedTitle(Title(ad.subject ?: ""), 1))
                    val rating = params.rating()
                    val ratingInfo = if (rating != null) {
                        // The stored rating is scaled by 5, so a rating of 0.84 becomes a score of
                        // 4.2. A count that is missing or zero drops the whole rating row.
                        val score = rating.toFloat() * 5
                        val count = params.ratingCount()?.takeIf { it > 0 }
                        if (count != null) RatingInfo(score, count) else null
                    } else {
                        null
                    }
                    if (ratingInfo != null) {
                        add(HorizontalSpacer())
                        add(RatingInfoRow(ratingInfo))
                    }
                }
                list.add(MultiInfoRow(titleItems.toImmutableList(), l0.o_2.g))

                // Capacity decides the tag text. For values 1 to 12, one string resource is
                // formatted with the number, so 4 becomes a text containing 4. Above 12, a
                // different resource with no arguments is used. Null, zero or negative values give
                // no capacity tag.
                val capacity = params.capacity()
                val capacityText = if (capacity != null && capacity >= 1) {
                    if (capacity > 12) {
                        StringIdTextResource(2132083371, listOf())
                    } else {
                        StringIdTextResource(2132083370, listOf(capacity))
                    }
                } else {
                    null
                }
                // The real estate type label becomes a tag only when it is not blank and is not
                // "Autre" or "autre".
                val realEstateType = params.param("holidays_real_estate_type")?.label
                // listOfNotNull drops whichever tag is absent. takeIf turns an empty result into
                // null, so no empty tags row is ever added.
                val tags = listOfNotNull(
                    capacityText,
                    if (realEstateType != null && !realEstateType.isBlank() &&
                        !setOf("Autre", "autre").contains(realEstateType)
                    ) StringTextResource(realEstateType) else null
                ).takeIf { it.isNotEmpty() }
                val tagsRow = if (tags != null) SingleInfoRow(ParamsInfo(MultiParamInfo(tags))) else null
                if (tagsRow != null) {
                    list.add(tagsRow)
                }

                // Badges appear only when the ad has no transaction status and is not paused.
                // Their order is Pro, New, AdvisableHost, OnlineBooking. The two host type checks
                // compare against different values, so at most one of those two badges is added.
                val badges = buildList {
                    if (ad.getTransactionStatus() == AdTransactionStatus.None && ad.status != AdStatus.Paused) {
                        if (ad.isPro) {
                            add(ListingBadge.Pro)
                        }
                        if (params.isNew()) {
                            add(ListingBadge.New)
                        }
                        if (AdHelper.getHostType(params) == AdHostType.AdvisableHost) {
                            add(ListingBadge.AdvisableHost)
                        }
                        if (AdHelper.getHostType(params) == AdHostType.Bookable) {
                            add(ListingBadge.OnlineBooking)
                        }
                    }
                }.takeIf { it.isNotEmpty() }
                val badgesRow = if (badges != null) {
                    SingleInfoRow(Tags(badges.toImmutableList()), PaddingValues(top = 4.dp))
                } else {
                    null
                }
                if (badgesRow != null) {
                    list.add(badgesRow)
                }

                // The price row and the metadata row are always appended, even when every optional
                // row above was skipped.
                val priceModel = mapUiPriceModel(ad, priceConfig, null)
                list.add(SingleInfoRow(PriceInfo(priceModel, null), PaddingValues(top = 4.dp)))
                list.add(
                    SingleInfoRow(
                        Metadata(false, false, ad.locationLabel(), null, null),
                        PaddingValues(top = 4.dp)
                    )
                )
                return Unit
            }

            // p1 is the Resources. It returns the text for the job params row, or null when there
            // is nothing to show.
            13 -> {
                val ad = owner as Ad
                val contract = value as String
                val resources = p1 as Resources
                // A null price leaves priceText null. Otherwise the formatted price is wrapped in
                // a rate-specific string resource when job_price_rate is hourly, yearly, daily or
                // monthly. Any other rate value keeps the plain formatted price.
                val price = ad.price
                var priceText: String?
                if (price == null) {
                    priceText = null
                } else {
                    priceText = price.format()
                    val rate = ad.params.paramMap["job_price_rate"]?.value
                    if (rate != null) {
                        when (rate) {
                            "hourly" -> priceText = resources.getString(2132083391, priceText)
                            "yearly" -> priceText = resources.getString(2132083393, priceText)
                            "daily" -> priceText = resources.getString(2132083390, priceText)
                            "monthly" -> priceText = resources.getString(2132083392, priceText)
                        }
                    }
                }
                // There are four cases. If both the contract and the price are blank, the result
                // is null. If only the contract is blank, it is the price alone. If both are
                // present, it is "contract · price". Otherwise it is the contract alone. For
                // example, contract "Intern" with price text "P" gives "Intern · P".
                return if (contract.isBlank() && (priceText == null || priceText.isBlank())) {
                    null
                } else if (contract.isBlank()) {
                    priceText
                } else if (priceText != null && !priceText.isBlank()) {
                    "$contract \u00b7 $priceText"
                } else {
                    contract
                }
            }

            // owner is the save callback handed to the save button, and value is the item. Rows
            // are appended in this order: optional badges, title, company subtitle, contract and
            // price, optional easy apply tag, then metadata with the save button.
            14 -> {
                val item = value as AdItem
                val onSaveClicked = owner as Function1<Ad, Unit>
                val list = p1 as MutableList<Any>
                val ad = item.ad
                val params = ad.params
                // Badges are added in the order TopAd, Urgent, Highlight. When none applies, the
                // list becomes null and no badge row is added.
                val badges = buildList {
                    if (item.isTopAd) {
                        add(ListingBadge.TopAd)
                    }
                    if (ad.isUrgent) {
                        add(ListingBadge.Urgent)
                    }
                    if (item.isHighlighted) {
                        add(ListingBadge.Highlight)
                    }
                }.takeIf { it.isNotEmpty() }
                val badgesRow = if (badges != null) {
                    SingleInfoRow(Tags(badges.toImmutableList()), PaddingValues(bottom = 8.dp))
                } else {
                    null
                }
                if (badgesRow != null) {
                    list.add(badgesRow)
                }
                // The title may use up to two lines. A missing subject or company name is shown as
                // an empty string rather than skipping the row.
                list.add(
                    SingleInfoRow(TruncatedTitle(Title(ad.subject ?: ""), 2), PaddingValues(bottom = 4.dp))
                )
                list.add(SingleInfoRow(Subtitle(ad.companyName ?: ""), PaddingValues(bottom = 4.dp)))
                // A missing jobcontract param gives an empty contract string, which kind 13 treats
                // as blank.
                val contract = params.paramMap["jobcontract"]?.label ?: ""
                // The kind 13 instance captures the ad and the contract now and formats the text
                // only when TextInfoWithResources supplies Resources.
                list.add(
                    SingleInfoRow(
                        ParamsInfo(
                            TextInfoWithResources(AdMapperLambda(13, ad, contract) as (Resources) -> String?)
                        ),
                        PaddingValues(bottom = 8.dp)
                    )
                )

                // No easy apply tag is added when the ad reports isIxdeVanRequired and
                // direct_apply is missing or blank. Ads in the ProfessionalTraining category never
                // get it either. Every other ad does.
                val easyApplyRow: SingleInfoRow?
                val ixdeVan = params.param("direct_apply")?.value
                if (ad.isIxdeVanRequired() && (ixdeVan == null || ixdeVan.isBlank())) {
                    easyApplyRow = null
                } else if (ad.category?.id != CategoryId.Jobs.ProfessionalTraining.toString()) {
                    easyApplyRow = SingleInfoRow(
                        Tags(persistentListOf(ListingBadge.IsEasyApply)),
                        PaddingValues(bottom = 4.dp)
                    )
                } else {
                    easyApplyRow = null
                }
                if (easyApplyRow != null) {
                    list.add(easyApplyRow)
                }

                val location = ad.locationLabel()
                // Top ads get no date in the metadata.
                val date = if (item.isTopAd) null else ad.date
                // The "new" flag is shown for unseen ads published in the last 24 hours.
                val showNewBadge = if (!item.isSeen) {
                    val publicationDate = ad.firstPublicationDate
                    if (publicationDate != null) {
                        try {
                            // The cutoff is the current time minus 24 hours. An ad first published
                            // 10 hours ago is after the cutoff and shows the flag, while one
                            // published 30 hours ago does not. A string that does not match the
                            // pattern is logged and treated as not new.
                            val parsed = DateParser.parse(publicationDate, "yyyy-MM-dd HH:mm:ss")!!
                            val instance = Calendar.getInstance()
                            instance.time = Date()
                            instance.add(Calendar.HOUR, -24)
                            parsed.after(instance.time)
                        } catch (e: ParseException) {
                            Log.d("JobMapper", "showNewBadgeForDate: failed to parse string as date: $publicationDate")
                            false
                        }
                    } else {
                        false
                    }
                } else {
                    false
                }
                val metadata = Metadata(showNewBadge, item.isSeen, location, null, date)
                list.add(
                    MultiInfoRow(
                        persistentListOf<InfoElement>(metadata, SavedAdButton(onSaveClicked, item.isSaved)),
                        l0.o_2.g
                    )
                )
                return Unit
            }

            // Only AdClicked has an effect: it passes the carousel model id and the clicked ad id
            // to the callback. Every other carousel event is ignored.
            15 -> {
                val onAdClicked = owner as Function2<String, String?, Unit>
                val model = value as AdCarouselModel
                // This when has no else, so a new CarouselEvent type needs its own branch here.
                when (val event = p1 as CarouselEvent) {
                    Shown -> Unit
                    is AdClicked -> onAdClicked.invoke(model.id, event.adId)
                    is Scrolled, is SeeAllClicked, is FavoriteClicked -> Unit
                }
                return Unit
            }

            // p1 is the text forwarded to the callback held in value. The tracking call runs
            // first, so the navigation event is recorded before the callback acts.
            16 -> {
                val viewModel = owner as FenveTraViewModel
                val text = p1 as String
                // The shipping type comes from the current UI state value, so tracking reflects
                // the state at the moment of the call.
                val trackingInfo = ParcelTrackingData(
                    "package_incident",
                    "delivery_incident_help_form",
                    "event_cta",
                    "follow_package",
                    viewModel.uiState.value.shippingType,
                    viewModel.getDeliveryStepLabel()
                )
                UserTrackingManager.trackNavigation(
                    viewModel.tracker.analytics,
                    "bdc_care-shipping_incident_v2-delivery_incident_help_form_cta",
                    "p2p",
                    trackingInfo.toAnalyticsParams()
                )
                (value as Function1<String, Unit>).invoke(text)
                return Unit
            }

            // p1 is ignored. The shown event is tracked before the captured action runs.
            17 -> {
                val activity = owner as QuabeZaActivity
                activity.analyticsManager.trackEvent("inappreview_buyer_transact_shown")
                (value as Function0<Unit>).invoke()
                return Unit
            }

            // Rows are appended in this order: price, then either the attributes item for the
            // OfficesAndShops category or the params item for any other category, then metadata
            // with the small spacing above it.
            18 -> {
                val item = owner as CarouselAd
                val priceConfig = value as NonServiceCategoryFilter
                val list = p1 as MutableList<Any>
                val ad = item.ad
                list.add(buildPriceItem(ad, priceConfig))
                if (ad.category?.id == CategoryId.RealEstate.OfficesAndShops.toString()) {
                    list.add(buildAttributesItem(ad))
                } else {
                    list.add(buildParamsItem(ad))
                }
                list.add(
                    SingleInfoRow(
                        Metadata(false, false, ad.locationLabel(), null, null),
                        PaddingValues(top = Dimens.smallSpacing)
                    )
                )
                return Unit
            }

            // p1 is the options builder for a navigation call. Enter and exit animation resources
            // are set to 0.
            19 -> {
                val destination = owner as NavDestination
                val navController = value as NavHostController
                val options = p1 as NavOptionsBuilder
                options.anim {
                    enter = 0
                    exit = 0
                }
                // The stack is popped only when the target is a graph and no node in its hierarchy
                // is the parent of the current destination. In that case everything above the
                // start destination is popped and saved, so state can be restored later.
                if (destination is NavGraph &&
                    destination.hierarchy.none { it == navController.currentDestination?.parent }
                ) {
                    options.popUpTo(navController.graph.findStartDestination().id) {
                        saveState = true
                    }
                }
                return Unit
            }

            // Navigates to the entry's destination with its arguments and the captured options.
            20 -> {
                val navigator = owner as Navigator<NavDestination>
                val navOptions = value as NavOptions?
                val backStackEntry = p1 as NavBackStackEntry
                val destination = backStackEntry.destination
                val navigatedTo = navigator.navigate(destination, backStackEntry.arguments, navOptions, null)
                // There are three results. If the navigator returns null, nothing is navigated and
                // null is returned. If it returns the same destination, the given entry is reused.
                // If it returns a different destination, a new entry is created whose arguments
                // have that destination's defaults added.
                return when (navigatedTo) {
                    null -> null
                    destination -> backStackEntry
                    else -> navigator.state.createBackStackEntry(
                        navigatedTo,
                        navigatedTo.addInDefaultArgs(backStackEntry.arguments)
                    )
                }
            }

            // value is the ad the model is created for. Creation goes through the captured
            // factory's delegateFactory, cast to the same factory type, not through the captured
            // factory itself.
            21 -> {
                val factory = (owner as AdTimerViewModelFactory).delegateFactory as AdTimerViewModelFactory
                return factory.create(value as Ad)
            }

            // owner may be null. Semantics are set on p1 only when the item exists and has a price
            // label, and otherwise the receiver is left unchanged.
            22 -> {
                val data: PricesData? = owner as Item?
                val label = value as H1.h_2
                if (data != null && data.hasPriceLabel()) {
                    E1.w_2.l(p1 as SemanticsPropertyReceiver, label.b)
                }
                return Unit
            }

            // p1 is the current picker state. It returns a copy with the chosen category selected,
            // its status reset to Idle, and its list replaced by the new subcategory list.
            23 -> {
                val category = owner as Category
                val viewModel = value as CategoryPickerViewModel
                val current = p1 as OwnerCategoryPickerState
                // A subcategory is kept only if its id is among the ids currently in the view
                // model's UI state. A category without subcategories gives an empty list.
                val available = category.subCategories?.filter { subCategory ->
                    viewModel.uiState.value.categories.map { it.id }.contains(subCategory.id)
                } ?: emptyList()
                // isRootLevel is true only when the view model status is Idle and no parent
                // category id is stored in the saved state handle.
                val isRootLevel = viewModel.uiState.value.status is Idle &&
                    viewModel.savedStateHandle.get<String>("PARENT_CATEGORY_ID_KEY") == null
                return current.copy(
                    categories = available.toImmutableList(),
                    selectedCategory = category,
                    status = Idle,
                    isRootLevel = isRootLevel
                )
            }

            // The captured country and the p1 string are passed to the callback together.
            24 -> {
                (owner as Function2<Any?, String, Unit>).invoke(
                    (value as CountryVelneTor).country,
                    p1 as String
                )
                return Unit
            }

            // p1 is the Context the attachment view is created with. Its title is hidden and the
            // view is resumed.
            25 -> {
                val listenerProvider = owner as Function0<Any?>
                val field = value as FileField
                val view = AttachmentView(p1 as Context)
                // The provider is called once for each listener, and its result is cast to each
                // listener type.
                view.setAttachmentListener(listenerProvider.invoke() as AttachmentListener)
                view.setPickDocumentListener(listenerProvider.invoke() as PickDocumentListener)
                view.setMandatory(field.isMandatory)
                view.binding.titleView.visibility = View.GONE
                view.onResume()
                val presenter = view.presenter
                val state = presenter.state as AttachmentPresenter.AttachmentState
                // The presenter state is marked active. If it holds no attachment yet, a coroutine
                // in the presenter scope restores one, and this method returns without waiting for
                // it.
                state.isActive = true
                if (state.attachment == null) {
                    presenter.scope.launch { presenter.restoreAttachment() }
                }
                // The shared holder is overwritten, so code reading AttachmentViewHolder.view sees
                // the most recently created view.
                AttachmentViewHolder.view = view
                return view
            }

            // wasFocused carries the previous focus state between calls. A commit happens only on
            // the change from focused to unfocused, never when focus is gained. A null text is
            // committed as an empty string.
            26 -> {
                val item = owner as TextItem
                val wasFocused = value as MutableState<Boolean>
                val focusState = p1 as FocusState
                // Commit the text when the field loses focus.
                if (wasFocused.value && !focusState.isFocused) {
                    item.onValueCommitted.invoke(item.text ?: "")
                }
                // Updated after the check, so the next call compares against this call's focus
                // state.
                wasFocused.value = focusState.isFocused
                return Unit
            }

            // The callback gets the request code of the settings request and the result code of
            // the activity. If no request was captured, the result is ignored.
            27 -> {
                val request = owner as SettingsResolutionRequired?
                val activityResult = p1 as ActivityResult
                if (request != null) {
                    (value as Function2<Any?, Int, Unit>).invoke(request.requestCode, activityResult.resultCode)
                }
                return Unit
            }

            // p1 is the result code. It is forwarded with the request code of the captured
            // location selection.
            28 -> {
                val code = p1 as Int
                (owner as Function2<Any?, Int, Unit>).invoke((value as LocationSelected).requestCode, code)
                return Unit
            }
        }

        // Every kind outside 0 to 28 reaches this insert. It stores the captured model through the
        // DAO's insert adapter on the p1 connection and returns whatever id the adapter gives
        // back.
        val dao = owner as AdObreRiaDao
        return dao.insertAdapter.insertAndReturnId(p1 as SQLiteConnection, value as AdObreRiaDatabaseModel)
    }
}
