/*
 * Packs many unrelated one-argument callbacks into one Function1: the integer kind picks the
 * behaviour, and four untyped slots hold the values that behaviour captured. Callers build an
 * instance with the primary constructor or one of the four secondary ones, which reorder their
 * parameters into the slot order invoke expects and fix kind. Each call to invoke casts the slots
 * and its argument to the types the chosen branch needs. The branch then fills list rows, passes
 * destinations to lg.b.e, launches coroutines, draws borders or forwards events to captured
 * callbacks. Kinds 27 and 28 are delegated to two private helpers, and only kinds 11 and 23 return
 * something other than Unit.
 */
package app.lambdas

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.accountcreation.SwitchFunction
import app.galnemex.company.DataReviewComposableLambda
import app.adcard.AdAttributesHelper
import app.adcard2.AdParams2
import app.adcard2.ListingBadge
import app.adcard2.Metadata
import app.adcard2.MultiParamInfo
import app.adcard2.Price2
import app.adcard2.SingleInfoRow
import app.adcard2.Tags
import app.adcard2.Title2
import app.adcard2.TruncatedTitle
import app.ads.nativead.LayoutDispatcher
import app.ads.nativead.NativeAdBinder
import app.ads.nativead.NativeAdContent
import app.ads6.ComposeBasedAd
import app.adview.lambdas.AdViewLambda
import app.adview.tracking.SearchSection
import app.host.banner.ApprovalStatus
import app.badge.ResponsivenessBadge
import app.compose2.DispatcherSwitchCoroutine
import app.booking.calendar.DateRange
import app.bridge.DelegateHolder
import app.calendarscroll.MonthScrollCoroutine
import app.ui.compose.AdMapperLambda
import app.callbacks.ProfileActionCoroutine
import app.canvas.ScaleRule
import app.canvas.ZeroScale
import app.carousel.PartialBorder
import app.listing8.CarouselAd
import app.category.filter.NonServiceCategoryFilter
import app.categorypicker.CategoryArg
import app.categorypicker.CategoryPickerContent
import app.categorypicker.CategoryPickerRoute
import app.categorypicker.SearchSectionArg
import app.platform2.PlatformAdapter
import app.common.ErrorReporter
import app.common.UpdateSuccess
import app.common.UpdateSuccessWithMessage
import app.compose.lambda2.ListingContentLambda
import androidx.compose.ui.Modifier
import app.composestate.ComposeStateLambda
import app.contacts.ContactType
import app.directpayment.ShippingTypeHandler
import app.obvenex.compose.ComposableContentLambda
import app.feature.search.CallbackAdapter
import app.feature.search.CallbackDispatcher
import app.filter.BackAction
import app.filter.ClearFilter
import app.filter.ContactAction
import app.filter.DefaultFilter
import app.filter.ListFilter
import app.filter.ProfileItemEvent
import app.filter.ReportAction
import app.filter.ShareAction
import app.filter.model.Feature2
import app.suspend3.InboxDataSource
import app.injection2.IndexedItemGetter
import app.kyc.KycCaller
import app.kycentry.KycScreenEntry
import app.compose.lambda2.IndexedLambda
import app.lazyitems.ItemKeyFactory
import app.dallano.navigation.NavArgKey
import app.leads.LeadsFeatureNavigator
import app.leads.graph.LeadsGraphRegistrar
import app.leads.list.FilterContacts
import app.listing.ActivitySector
import app.listing.ListItemRenderer
import app.listingsearch.ListingSearch
import app.messages.ShowMessageCoroutine
import app.attachments.AllowedMimeTypes
import app.navigation.handlers.ComposeDestinationLambda
import app.navigation.handlers.ShippingDestinationContent
import app.negotiation.MakeAnOfferNavigator
import app.notificationcenter.DeeplinkEvent
import app.notificationcenter.DisplayInAppEvent
import app.notificationcenter.NotificationEvent
import app.notificationcenter.OpenPreferences
import app.notificationpreferences.ui.ScopesUiState
import app.offerorigin.NegotiationOrigin
import app.picker.PickerInputs
import app.pickup.state.RedirectToBuyerSendBundleOfferCongratulationsScreen
import app.pickup.state.RedirectToBuyerSendOfferCongratulationsScreen
import app.pickup.state.RedirectToSellerSendOfferNextStepScreen
import app.pickup.state.UiEvent
import app.preferencesnavigation.PreferencesSection
import pricing.PriceLookup
import app.quickfilters.QuickFilterBinder
import app.realestate.autocomplete.AutocompleteItemLambda
import app.realestate.autocomplete.AutocompleteLambda
import app.review.MessageSeller
import app.review.RemoveConfirmation
import app.review.ReviewUiEvent
import app.review.ShowReviewSheet
import app.review.SubmitForm
import app.scaleanimation.ScaleAnimation
import app.scaleorigin.ScaleOrigin
import app.scaling.ScaledNode
import app.search.ProfileRefreshAction
import app.search.ShareProfileRoute
import app.search.SortOption
import app.selectionprice.SelectionPriceProvider
import app.sheetcoroutines.SheetCoroutine
import app.sorting4.ShowSheetCoroutine
import app.chat.BadgeSheetValue
import app.sheetstate.ModalSheetState
import app.snackbar.MessageHost
import app.sorting.SortCriteriaOptions
import app.dalbevia.MutableStateUpdater
import app.transaction.TransactionStatusHelper
import app.ui.content.IndexedListLambda
import app.coroutines10.AppUtils
import com.fenlelia.libraries.kbishandler.ui.KbisPickerAction
import com.batch.android.Batch
import com.batch.android.BatchInboxNotificationContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import fr.ixvator.core.Price
import fr.ixvator.core.ad.AdParams
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.core.search.Category
import fr.ixvator.core.vehicle.Agreement
import fr.ixvator.core.vehicle.VehicleAdInfo
import fr.ixvator.features.gardalio.ui.meldevik.MeldeVikViewModel
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.negotiation.ui.navigation.NegotiationArgs
import fr.ixvator.features.negotiation.ui.navigation.entities.BuyerBundleOfferNextStepsModel
import fr.ixvator.features.negotiation.ui.navigation.entities.MakeAnOfferNextStepsModel
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.notificationpreferences.ui.NotificationPreferencesActivity
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.zalrevik.ui.ProfileInfoState
import fr.ixvator.features.zalrevik.ui.ProfileInfoViewModel
import fr.ixvator.features.adview.realestate.RealEstateAutocompleteState
import fr.ixvator.libraries.adcardfactory.price.PriceModelFactory
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel
import fr.ixvator.libraries.adviewshared.media.activities.pictures.AdMediaPicturesState
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.p2pcore.models.AdTransactionStatus
import java.time.YearMonth
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * One-argument callback shared by several screens: [kind] selects the behaviour,
 * [first] to [fourth] hold the values it captured.
 */
class LambdaSwitch : Function1<Any?, Any?> {

    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own branch, and any other
     * value, 29 included, falls to the notification scope list branch. The slot types are fixed by
     * each branch, so kind and the four slots must always be set together.
     */
    @JvmField
    val kind: Int
    /**
     * The four slots are untyped and are cast on every call to invoke. A slot holding the wrong
     * type, or null where a non-null type is cast, is not caught at construction; it fails with a
     * cast exception the first time that branch runs.
     */
    @JvmField
    val first: Any?
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, kind: Int) {
        // Values are stored in the order given, and the secondary constructors rely on this order
        // to put each captured value in the slot its branch reads.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Builds the address suggestion handler, kind 19. The parameters arrive in a different order
     * and are rearranged so that selectedAddress lands in second and onAddressSelected in third,
     * which matches the casts in that branch.
     */
    constructor(
        focusManager: FocusManager,
        onAddressSelected: (Any?) -> Any?,
        selectedAddress: MutableState<*>,
        showSuggestions: MutableState<*>,
    ) : this(
        focusManager,
        selectedAddress,
        onAddressSelected,
        showSuggestions,
        19
    )

    /**
     * Builds the calendar update success handler, kind 28. Scope goes into first and the view
     * model into second, because handleSuccess reads them from those slots.
     */
    constructor(
        viewModel: MeldeVikViewModel,
        scope: CoroutineScope,
        messageHost: MessageHost,
        message: String,
    ) : this(scope, viewModel, messageHost, message, 28)

    /**
     * Builds the profile event handler, kind 3. onPerformAction moves from the first parameter to
     * the third slot; the view model sits in first, the sort state in second and the filter state
     * in fourth.
     */
    constructor(
        onPerformAction: (Any?) -> Any?,
        viewModel: ProfileInfoViewModel,
        selectedSortCriteria: MutableState<*>,
        selectedFilters: MutableState<*>,
    ) : this(viewModel, selectedSortCriteria, onPerformAction, selectedFilters, 3)

    /**
     * Builds the rich text link handler, kind 8. onLinkClick and richTexts swap places so that the
     * callback sits in the third slot and the list in the fourth.
     */
    constructor(
        linkCount: Ref.IntRef,
        annotatedText: H1.h_2,
        richTexts: ArrayList<*>,
        onLinkClick: (Any?) -> Any?,
    ) : this(linkCount, annotatedText, onLinkClick, richTexts, 8)

    /**
     * Runs the behaviour chosen by kind on the single argument p1, whose expected type also
     * depends on kind. It can be an event, a mutable list, a lazy list scope, a context, a draw
     * scope, a pair or a value cast to F4.C. A p1 of the wrong type fails with a cast exception
     * before any side effect of that branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The result is the value of the chosen branch: the NativeAdView for kind 11, a new
        // ScaledNode for kind 23, and Unit for every other kind.
        return when (kind) {
            // Launches DispatcherSwitchCoroutine with the sheet value in the captured scope, then
            // runs AdMapperLambda with scrollToSection and the badge product once that job
            // finishes. invokeOnCompletion also fires when the job is cancelled or fails, so the
            // handler runs on those endings too.
            0 -> {
                val coroutineScope = this.first as CoroutineScope
                val sheetValue = this.second as BadgeSheetValue
                val scrollToSection = this.third as (Any?) -> Any?
                val product = this.fourth as ResponsivenessBadge
                coroutineScope.launch(block = DispatcherSwitchCoroutine(sheetValue, null, 2))
                    .invokeOnCompletion(AdMapperLambda(8, scrollToSection, product))
                Unit
            }

            // Fills the list p1 with the rows of a carousel ad card, appending them in a fixed
            // order: truncated title, price, attributes, badges, then location metadata. Rows are
            // appended, so anything already in the list stays ahead of them.
            1 -> {
                val carouselAd = this.first as CarouselAd
                val categoryFilter = this.second as NonServiceCategoryFilter
                val transactionsEnabled = this.third as Feature2
                val isNegotiationEnabled = this.fourth as Feature2
                // p1 must be a list that supports add; a list that does not throws
                // UnsupportedOperationException at the first add.
                val list = p1 as MutableList<Any?>
                val shippableAd = carouselAd.ad
                val subject = shippableAd.subject
                // A null subject becomes an empty title, so the title row is still added and the
                // row count stays at five.
                list.add(SingleInfoRow(TruncatedTitle(Title2(subject ?: ""), 2), null, 6))
                val adParams: AdParams = shippableAd.params
                // The price model is built from the ad, the category filter and the ad's price
                // params together, so a change to any of them can change the price row.
                val priceModel: UiPriceModel = PriceModelFactory.create(
                    shippableAd,
                    categoryFilter,
                    adParams.priceParams(),
                )
                list.add(SingleInfoRow(Price2(priceModel, null), PaddingValues(bottom = 4.dp), 2))
                // Both Feature2 flags are handed to buildAttributes along with the ad, and the
                // result becomes the single MultiParamInfo of the attributes row.
                val attributes = AdAttributesHelper.buildAttributes(
                    shippableAd,
                    transactionsEnabled,
                    isNegotiationEnabled,
                )
                list.add(
                    SingleInfoRow(
                        AdParams2(
                            MultiParamInfo(attributes)
                        ), PaddingValues(bottom = 8.dp), 2
                    ),
                )
                // buildSet keeps insertion order, so the badges present appear as secure payment,
                // serenity, recent used vehicle, sold, then pending. statusOf is called separately
                // for the sold check and the pending check.
                val badges = buildSet {
                    if (adParams.hasSecurePayment()) add(ListingBadge.SecurePayment)
                    if (com.google.android.gms.internal.measurement.I1_2.t(adParams)) add(ListingBadge.Serenity)
                    if (adParams.isRecentUsedVehicle()) add(ListingBadge.RecentUsedVehicle)
                    if (TransactionStatusHelper.statusOf(shippableAd) == AdTransactionStatus.Sold) add(ListingBadge.Sold)
                    if (TransactionStatusHelper.statusOf(shippableAd) == AdTransactionStatus.Pending) add(ListingBadge.Pending)
                }
                // The tags row is added even when no badge applies and the set is empty.
                list.add(SingleInfoRow(Tags(Hf0.a_2.v(badges)), PaddingValues(bottom = 8.dp), 2))
                list.add(SingleInfoRow(Metadata(false, false, shippableAd.locationLabel(), null, null), null, 6))
                Unit
            }

            // Builds three route arguments for the shippable category picker route and passes p1,
            // the route, the arguments and the picker content to lg.b.e. Each argument is made the
            // same way: a fresh a_2(1, false), its builder's flag a set, t and s called with a
            // type and the captured value, and the builder's a() result paired with the name by
            // F4.f_2.
            2 -> {
                val categoryId = this.first as CategoryId?
                val category = this.second as Category?
                val searchSection = this.third as SearchSection?
                val content = this.fourth as androidx.compose.runtime.internal.ComposableLambda
                val navGraphBuilder = p1 as F4.C
                val route = CategoryPickerRoute.CategoryPickerShippable.route
                val parentCategoryArg = com.optimizely.ab.android.shared.a_2(1, false)
                val parentCategoryBuilder = parentCategoryArg.a as F4.h_2
                parentCategoryBuilder.a = true
                parentCategoryArg.t(F4.O_2.o)
                // The parent category id is passed as its string form, or as null when no id was
                // captured.
                parentCategoryArg.s(categoryId?.toString())
                val parentCategoryArgument = F4.f_2("PARENT_CATEGORY_ID_KEY", parentCategoryBuilder.a())
                val categoryName = CategoryArg.name
                val categoryArg = com.optimizely.ab.android.shared.a_2(1, false)
                val categoryBuilder = categoryArg.a as F4.h_2
                categoryBuilder.a = true
                categoryArg.t(CategoryArg.navType)
                categoryArg.s(category)
                val categoryArgument = F4.f_2(categoryName, categoryBuilder.a())
                val searchSectionName = SearchSectionArg.name
                val searchSectionArg = com.optimizely.ab.android.shared.a_2(1, false)
                val searchSectionBuilder = searchSectionArg.a as F4.h_2
                // Unlike the two category arguments, the search section builder has its flag set
                // to false.
                searchSectionBuilder.a = false
                searchSectionArg.t(SearchSectionArg.navType)
                searchSectionArg.s(searchSection)
                val searchSectionArgument = F4.f_2(searchSectionName, searchSectionBuilder.a())
                // Argument order is parent category, category, search section.
                val routeArgs = listOf(parentCategoryArgument, categoryArgument, searchSectionArgument)
                lg.b.e(
                    navGraphBuilder,
                    route,
                    routeArgs,
                    androidx.compose.runtime.internal.ComposableLambda(CategoryPickerContent(content, 0), true, -41035753),
                    252,
                )
                Unit
            }

            // Handles profile screen events. A filter change updates the sort state, a contact
            // request sends ProfileRefreshAction, back and report go through a view model
            // coroutine, share sends a route only when a link exists, and clear resets the
            // filters. An event of any other type throws NoWhenBranchMatchedException.
            3 -> {
                val viewModel2 = this.first as ProfileInfoViewModel
                val selectedSortCriteria = this.second as MutableState<SortOption>
                val onPerformAction = this.third as (Any?) -> Any?
                val selectedFilters = this.fourth as MutableState<Any?>
                when (val action = p1 as ProfileItemEvent) {
                    is ListFilter -> {
                        // Only MostRecent and Price map to a sort option. Any other sort value
                        // throws before the state is written, so selectedSortCriteria keeps its
                        // old value.
                        val v = when (action.sort) {
                            SortCriteriaOptions.MostRecent -> SortOption.SORT_BY_MOST_RECENT
                            SortCriteriaOptions.Price -> SortOption.SORT_BY_PRICE
                            else -> throw NoWhenBranchMatchedException()
                        }
                        selectedSortCriteria.value = v
                    }

                    is ContactAction -> onPerformAction(ProfileRefreshAction)

                    is BackAction, is ReportAction -> {
                        // Back and report share one path. The callback is wrapped in
                        // CallbackAdapter and handed to ProfileActionCoroutine, which is launched
                        // in viewModelScope, so it is cancelled when the view model is cleared.
                        val callback = CallbackAdapter(onPerformAction, 2)
                        viewModel2.viewModelScope.launch(
                            block = ProfileActionCoroutine(viewModel2, callback, null, 21)
                        )
                    }

                    is ShareAction -> {
                        // The share link is read from the state value current at the time of the
                        // event. If the profile is not Loaded or has no link, nothing is sent.
                        val state = viewModel2.profileInfoState.stateFlow.value as ProfileInfoState
                        if (state is ProfileInfoState.Loaded) {
                            val shareLink = state.profile.shareLink
                            if (shareLink != null) {
                                onPerformAction(ShareProfileRoute(shareLink))
                            }
                        }
                    }

                    is ClearFilter -> selectedFilters.value = DefaultFilter

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            // Fills the autocomplete lazy list. One leading item built with the typed location and
            // onAutocompleteRequested is always added, and one row per suggestion follows only
            // when the state is Success. In any other state the list holds just that leading item.
            4 -> {
                val realEstateAutocompleteState = this.first as RealEstateAutocompleteState
                val location = this.second as String
                val onAutocompleteRequested = this.third as (Any?) -> Any?
                val onAutocompleteSelected = this.fourth as (Any?) -> Any?
                val scope = p1 as LazyListScope
                scope.item(
                    content = androidx.compose.runtime.internal.ComposableLambda(AutocompleteLambda(0, onAutocompleteRequested, location), true, 1979359682)
                )
                if (realEstateAutocompleteState is RealEstateAutocompleteState.Success) {
                    val results = realEstateAutocompleteState.suggestions
                    // The key argument is null, so the lazy list keys rows by position. The third
                    // argument, the contentType of LazyListScope.items, comes from
                    // IndexedListLambda over the results.
                    scope.items(
                        results.size,
                        null,
                        IndexedListLambda(4, results),
                        androidx.compose.runtime.internal.ComposableLambda(AutocompleteItemLambda(results, location, onAutocompleteSelected, 0), true, -1091073711)
                    )
                }
                Unit
            }

            // Takes the chosen activity sector and launches ShowSheetCoroutine on the bottom sheet
            // state. Only when that job ends are the sector and both states handed to
            // CallbackDispatcher, and this also happens when the job is cancelled.
            5 -> {
                val coroutineScope = this.first as CoroutineScope
                val bottomSheetState = this.second as ModalSheetState
                val clearErrorFlow = this.third as MutableState<Any?>
                val onSectorUpdated = this.fourth as MutableState<Any?>
                val activitySector = p1 as ActivitySector
                coroutineScope.launch(block = ShowSheetCoroutine(bottomSheetState, null, 22))
                    .invokeOnCompletion(CallbackDispatcher(activitySector, clearErrorFlow, onSectorUpdated, 5))
                Unit
            }

            // Creates two F4.C builders from the provider field f of p1. One is for the
            // LeadsListing destination and one for LeadDetail/{leadId}, and each receives its
            // single destination through lg.b.e. The listing builder is also passed to
            // LeadsGraphRegistrar.register with the nav controller before its a() result is
            // appended to the h list of p1. The detail builder's result is appended after it.
            6 -> {
                val leadsNavigator = this.first as LeadsFeatureNavigator
                val navController = this.second as F4.E_2
                val onBack = this.third as () -> Any?
                val contactType = this.fourth as ContactType
                val navGraphBuilder = p1 as F4.C
                val provider = navGraphBuilder.f
                val listingGraph = F4.C(provider, "LeadsListing", "LeadsListingRoute")
                lg.b.e(
                    listingGraph,
                    "LeadsListing",
                    null,
                    androidx.compose.runtime.internal.ComposableLambda(ComposeDestinationLambda(1, onBack, leadsNavigator, navController, contactType), true, 1732952991),
                    254,
                )
                LeadsGraphRegistrar.register(listingGraph, navController)
                val destinations = navGraphBuilder.h
                destinations.add((listingGraph as F4.z_2).a())
                // The route placeholder and the declared argument are both named leadId; the
                // argument has t called but no s.
                val detailGraph = F4.C(provider, "LeadDetail/{leadId}", "LeadsDetailRoute")
                val leadIdArg = com.optimizely.ab.android.shared.a_2(1, false)
                leadIdArg.t(F4.O_2.o)
                val leadIdArgument = (leadIdArg.a as F4.h_2).a()
                val detailArguments = listOf(F4.f_2("leadId", leadIdArgument))
                lg.b.e(
                    detailGraph,
                    "LeadDetail/{leadId}",
                    detailArguments,
                    androidx.compose.runtime.internal.ComposableLambda(ShippingDestinationContent(navController, 1), true, 1779149580),
                    252,
                )
                destinations.add((detailGraph as F4.z_2).a())
                Unit
            }

            // Joins the four captured strings with a comma and a space, in the order seller name,
            // delivery time, localisation, publication date, and passes the text to E1.w_2.l with
            // p1. For values A, B, C and D the text is A, B, C, D.
            7 -> {
                val purchaseStoryPostingSellerNameInformation = this.first as String
                val purchaseStoryDeliveredInHourInformation = this.second as String
                val purchaseStoryLocalisation = this.third as String
                val purchaseStoryPublicationDate = this.fourth as String
                E1.w_2.l(
                    p1 as E1.l,
                    "$purchaseStoryPostingSellerNameInformation, $purchaseStoryDeliveredInHourInformation, " +
                        "$purchaseStoryLocalisation, $purchaseStoryPublicationDate"
                )
                Unit
            }

            // Handles a tap at offset p1 in the annotated text. For each tag from 0 to linkCount
            // minus one it takes the first result of annotatedText.c at that offset. For each
            // result it calls onLinkClick with the first rich text link whose string equals the
            // result value.
            8 -> {
                val linkCount = this.first as Ref.IntRef
                val annotatedText = this.second as H1.h_2
                val onLinkClick = this.third as (Any?) -> Any?
                val richTexts = this.fourth as ArrayList<RichTextModel>
                val index = p1 as Int
                // linkCount is read once, before the loop starts. With a count of 0 no tag is
                // checked and nothing is called.
                val linkCountValue = linkCount.element
                for (i in 0 until linkCountValue) {
                    // The tag is the loop number as a string, so a count of 3 checks the tags 0, 1
                    // and 2, using only the first result for each.
                    val match = annotatedText.c(index, index, i.toString()).firstOrNull()
                    if (match != null) {
                        val url = match.a as String
                        // When no rich text link equals the result, continue skips this tag
                        // without calling onLinkClick. Several tags can match at the same offset,
                        // so one tap can call onLinkClick more than once.
                        val linkUri: Uri = richTexts.firstNotNullOfOrNull {
                            if (it.link?.toString() == url) it.link else null
                        } ?: continue

                        onLinkClick(linkUri)
                    }
                }
                Unit
            }

            // Maps the three redirect UiEvent types to their navigators, and any other event
            // throws NoWhenBranchMatchedException.
            9 -> {
                val onBuyerSendOffer = this.first as MakeAnOfferNavigator
                val onSellerSendOffer = this.second as MakeAnOfferNavigator
                val onBuyerSendBundleOffer = this.third as MakeAnOfferNavigator
                val negotiationArgs = this.fourth as NegotiationArgs
                val it = p1 as UiEvent
                // The origin read from the negotiation args feeds the buyer and seller offer
                // models; the bundle branch uses its own origin instead.
                val negotiationOrigin = negotiationArgs.getOrigin()
                when (it) {
                    is RedirectToBuyerSendOfferCongratulationsScreen -> onBuyerSendOffer.invoke(
                        MakeAnOfferNextStepsModel(
                            it.adId,
                            it.offerId,
                            it.isBundle,
                            it.conversation,
                            negotiationOrigin,
                        )
                    )

                    is RedirectToSellerSendOfferNextStepScreen -> onSellerSendOffer.invoke(
                        MakeAnOfferNextStepsModel(
                            it.isBundle,
                            it.adId,
                            it.offerId,
                            negotiationOrigin,
                            8,
                        )
                    )

                    is RedirectToBuyerSendBundleOfferCongratulationsScreen -> {
                        // With origin set to BUNDLE_CREATION, the mapping yields bundle_listing,
                        // which becomes the last field of the bundle model.
                        val origin = NegotiationOrigin.BUNDLE_CREATION
                        val originFromUi = when (origin) {
                            NegotiationOrigin.AD_VIEW -> "adview"
                            NegotiationOrigin.BUNDLE_CREATION -> "bundle_listing"
                            NegotiationOrigin.MESSAGING -> "conversation"
                            else -> throw IllegalArgumentException("Unknown NegotiationOrigin name: ${origin.name}")
                        }
                        onBuyerSendBundleOffer.invoke(
                            BuyerBundleOfferNextStepsModel(
                                it.conversationId,
                                it.offerId,
                                it.adId,
                                it.isBundle,
                                originFromUi,
                            )
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            // Launches SheetCoroutine on the bottom sheet state and runs MutableStateUpdater on
            // uiState when that job ends. sectionStatus is called right after the launch, without
            // waiting for the sheet job, with APPROVED and the sub-status list p1.
            10 -> {
                val coroutineScope = this.first as CoroutineScope
                val sectionStatus = this.second as (Any?, Any?) -> Any?
                val bottomSheetState = this.third as ModalSheetState
                val uiState = this.fourth as MutableState<Any?>
                val subStatus = p1 as List<*>
                coroutineScope.launch(block = SheetCoroutine(bottomSheetState, null, 4))
                    .invokeOnCompletion(MutableStateUpdater(uiState, 20))
                sectionStatus(ApprovalStatus.APPROVED, subStatus)
                Unit
            }

            // Builds a native ad view for the context p1 and returns it. A ComposeView rendering
            // NativeAdContent is its only child and is also its call-to-action view.
            11 -> {
                val nativeAd = this.first as NativeAd
                val adContent = this.second as androidx.compose.runtime.internal.ComposableLambda
                val adViewBinder = this.third as NativeAdBinder
                val adSource = this.fourth as ComposeBasedAd
                val context = p1 as Context
                val nativeAdView = NativeAdView(context)
                nativeAdView.removeAllViews()
                val composeView = ComposeView(context)
                composeView.setContent(androidx.compose.runtime.internal.ComposableLambda(NativeAdContent(adContent, adViewBinder, adSource), true, 936070472))
                nativeAdView.addView(composeView)
                nativeAdView.setCallToActionView(composeView)
                // The ad is attached only after the child and its call-to-action role are in
                // place. LayoutDispatcher is then posted, so it runs later from the view's message
                // queue rather than inside this call.
                nativeAdView.setNativeAd(nativeAd)
                nativeAdView.post(LayoutDispatcher(nativeAdView, 0))
                nativeAdView
            }

            // Adds one lazy row per picture. The picture list is read from the state at the moment
            // this runs, and each row receives the three picture callbacks and the state itself.
            12 -> {
                val editUploadPictureUiState = this.first as MutableState<AdMediaPicturesState>
                val deleteUploadedPicture = this.second as () -> Any?
                val giveUpdatedOrder = this.third as () -> Any?
                val uploadNewPicture = this.fourth as (Any?, Any?) -> Any?
                val it = p1 as LazyListScope
                val pictures = editUploadPictureUiState.value.pictures
                it.items(
                    pictures.size,
                    null,
                    IndexedListLambda(21, pictures),
                    androidx.compose.runtime.internal.ComposableLambda(
                        ListingContentLambda(
                            pictures,
                            deleteUploadedPicture,
                            giveUpdatedOrder,
                            uploadNewPicture,
                            editUploadPictureUiState,
                            0
                        ),
                        true,
                        -1091073711
                    )
                )
                Unit
            }

            // Handles notification centre events. A deeplink is opened as a URI, an in-app event
            // shows its Batch landing message, and OpenPreferences starts the preferences
            // activity; any other event throws NoWhenBranchMatchedException.
            13 -> {
                val context = this.first as Context
                val viewModel2 = this.second as NotificationCenterViewModel
                val preferencesLauncher = this.third as ActivityResultLauncher<Intent>
                val event = p1 as NotificationEvent
                when (event) {
                    is DeeplinkEvent -> {
                        var deeplink = event.deeplink
                        // A parsed URI whose scheme is missing or blank is dropped and rebuilt
                        // below.
                        var uri: Uri? = Uri.parse(deeplink)
                        val scheme = uri?.scheme
                        if (scheme == null || scheme.isBlank()) {
                            uri = null
                        }
                        // Links without a scheme are opened as web links.
                        if (uri == null) {
                            val webPrefixes = arrayOf("http://", "https://")
                            if (webPrefixes.none { deeplink.startsWith(it, true) }) {
                                deeplink = "http://$deeplink"
                            }
                            uri = Uri.parse(deeplink)
                        }
                        AppUtils.openUri(context, uri)
                    }

                    is DisplayInAppEvent -> {
                        val notificationItem = event.item
                        val inboxNotifications = viewModel2.inboxNotifications
                        val notificationId = notificationItem.id
                        try {
                            // A null content shows nothing. An IllegalArgumentException from the
                            // lookup or the show call is reported through ErrorReporter and is not
                            // rethrown.
                            val content: BatchInboxNotificationContent? =
                                (inboxNotifications.dataSource as InboxDataSource).getNotificationContent(notificationId)
                            if (content != null) {
                                Batch.Messaging.show(context, content.pushPayload.landingMessage)
                            }
                        } catch (e: IllegalArgumentException) {
                            ErrorReporter.getInstance().report(e)
                        }
                    }

                    OpenPreferences -> {
                        // The CRM section key is sent under the section_key extra. Starting
                        // through the launcher delivers the activity result to the callback
                        // registered with it.
                        val preferencesIntent = Intent(context, NotificationPreferencesActivity::class.java)
                            .putExtra("notification_preferences_extras:section_key", PreferencesSection.CRM.key)
                        preferencesLauncher.launch(preferencesIntent, null)
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            // Handles a successful DallaNoResult by navigating to the confirmation destination. It
            // finds the destination by its full route pattern, takes its id, and navigates with a
            // bundle holding the agreement, amount, ad info and the success result.
            14 -> {
                val navController = this.first as F4.E_2
                val agreementId = this.second as Agreement
                val amount = this.third as Price
                val adInfo = this.fourth as VehicleAdInfo
                val it = p1 as DallaNoResult.Success
                val graph = navController.b_4.h()
                val agreementKey = NavArgKey.Agreement
                val agreement = agreementKey.key
                val amountKey = NavArgKey.Amount
                val amount1 = amountKey.key
                val adInfoKey = NavArgKey.AdInfo
                val adInfo1 = adInfoKey.key
                val codeSuccessKey = NavArgKey.CodeSuccess
                val codeSuccess = codeSuccessKey.key
                // The pattern must match the Confirmation route declared in kind 21 character for
                // character. If the lookup returns null, requireNotNull throws
                // IllegalArgumentException.
                val destination = requireNotNull(
                    graph.n("Confirmation/{$agreement}/{$amount1}/{$adInfo1}/{$codeSuccess}")
                )
                val id = destination.b_4.c
                val navOptions = We.I6_2.b(AdViewLambda(3, destination))

                // Bundle keys are the same key strings used as placeholders in the route, so each
                // value is stored under its argument name.
                val bundle = bundleOf(
                    Pair(agreementKey.key, agreementId),
                    Pair(amountKey.key, amount),
                    Pair(adInfoKey.key, adInfo),
                    Pair(codeSuccessKey.key, it),
                )

                navController.e(id, bundle, navOptions)
                Unit
            }

            // Builds one argument named arg:caller, with t given F4.J_2 of the KycCaller class and
            // s given the captured caller. It then passes p1, the route
            // KycSecurePayment/arg:caller, that argument and ComposeDestinationLambda content to
            // lg.b.e.
            15 -> {
                val caller = this.first as KycCaller
                val screenEntry = this.second as KycScreenEntry
                val onBack = this.third as () -> Any?
                val modifier = this.fourth as Modifier
                val it = p1 as F4.C
                val callerArg = com.optimizely.ab.android.shared.a_2(1, false)
                callerArg.t(F4.J_2(KycCaller::class.java))
                callerArg.s(caller)
                val callerArgument = (callerArg.a as F4.h_2).a()
                val arguments = listOf(F4.f_2("arg:caller", callerArgument))
                val trackingNavigation = ComposeDestinationLambda(8, onBack, screenEntry, caller, modifier)
                lg.b.e(
                    it,
                    "KycSecurePayment/arg:caller",
                    arguments,
                    androidx.compose.runtime.internal.ComposableLambda(trackingNavigation, true, 207335710),
                    252,
                )
                Unit
            }

            // Launches MonthScrollCoroutine with the YearMonth p1, the representatives, the booked
            // ranges and the price lookup; nothing waits for or observes the job.
            16 -> {
                val coroutineScope = this.first as CoroutineScope
                val representatives = this.second as ImmutableList<*>
                val bookedRanges = this.third as DateRange
                val currentStartDate = this.fourth as PriceLookup
                val it = p1 as YearMonth
                coroutineScope.launch(
                    block = MonthScrollCoroutine(representatives, it, bookedRanges, currentStartDate, null, 21)
                )
                Unit
            }

            // Runs the contact search. Focus is cleared and the keyboard hidden, when there is
            // one, before FilterContacts is sent with the text the state holds at this moment.
            17 -> {
                val focusManager = this.first as FocusManager
                val keyboardController = this.second as SoftwareKeyboardController?
                val onSearchContacts = this.third as (Any?) -> Any?
                val value = this.fourth as MutableState<String>
                focusManager.clearFocus(false)
                keyboardController?.hide()
                onSearchContacts(FilterContacts(value.value))
                Unit
            }

            // Adds one lazy row per entry of the date list, each built by IndexedLambda with the
            // selection price provider and both click callbacks.
            18 -> {
                val dateRange = this.first as ImmutableList<*>
                val getSelectionPriceCoroutine = this.second as SelectionPriceProvider
                val onHighlightClick = this.third as (Any?, Any?) -> Any?
                val onCurrentSelectionClick = this.fourth as (Any?, Any?) -> Any?
                val it = p1 as LazyListScope
                it.items(
                    dateRange.size,
                    null,
                    IndexedListLambda(27, dateRange),
                    androidx.compose.runtime.internal.ComposableLambda(
                        IndexedLambda(dateRange, getSelectionPriceCoroutine, onHighlightClick, onCurrentSelectionClick, 1),
                        true,
                        -632812321
                    )
                )
                Unit
            }

            // Applies a chosen address suggestion. The text is stored, focus cleared and the
            // suggestions hidden before onAddressSelected runs, so both states are already updated
            // when the callback is called.
            19 -> {
                val focusManager = this.first as FocusManager
                val selectedAddress = this.second as MutableState<String>
                val onAddressSelected = this.third as (Any?) -> Any?
                val showSuggestions = this.fourth as MutableState<Boolean>
                val displaySuggestion = p1 as String
                selectedAddress.value = displaySuggestion
                focusManager.clearFocus(false)
                showSuggestions.value = false
                onAddressSelected(displaySuggestion)
                Unit
            }

            // Adds one lazy row per quick filter. The count comes from adSearch.filters, while
            // IndexedListLambda and IndexedLambda receive the whole search object.
            20 -> {
                val adSearch = this.first as ListingSearch
                val switchFunction = this.second as QuickFilterBinder
                val quickFilterClick = this.third as (Any?) -> Any?
                val underQuickFilterClick = this.fourth as (Any?) -> Any?
                val lazyScope = p1 as LazyListScope
                lazyScope.items(
                    adSearch.filters.size,
                    null,
                    IndexedListLambda(28, adSearch),
                    androidx.compose.runtime.internal.ComposableLambda(
                        IndexedLambda(
                            adSearch,
                            switchFunction,
                            quickFilterClick,
                            underQuickFilterClick,
                            2,
                        ),
                        true,
                        -632812321,
                    )
                )
                Unit
            }

            // Passes three destinations on p1 to lg.b.e: the negotiation chat, the confirmation
            // and the code validation routes. Each argument starts as a fresh a_2(1, false), has t
            // called with its key's navType, and has its builder's a() result paired with the key
            // name by F4.f_2.
            21 -> {
                val navController = this.first as F4.E_2
                val agreementId = this.second as String
                val listener = this.third as DelegateHolder
                val fileLauncher = this.fourth as PlatformAdapter
                val navGraphBuilder = p1 as F4.C
                val agreementIdKey = NavArgKey.AgreementId
                val negotiationChat = "Negotiation/{${agreementIdKey.key}}"
                val agreementIdName = agreementIdKey.key
                val agreementIdArg = com.optimizely.ab.android.shared.a_2(1, false)
                agreementIdArg.t(NavArgKey.AgreementId.navType)
                // Only the chat argument has s called, with the captured agreement id. The
                // confirmation and validation arguments get a type but no s call.
                agreementIdArg.s(agreementId)
                val negotiationArguments = listOf(F4.f_2(agreementIdName, (agreementIdArg.a as F4.h_2).a()))
                lg.b.e(
                    navGraphBuilder,
                    negotiationChat,
                    negotiationArguments,
                    androidx.compose.runtime.internal.ComposableLambda(ShippingDestinationContent(navController, 2), true, -828467273),
                    252,
                )

                val agreementKey = NavArgKey.Agreement
                val amountKey = NavArgKey.Amount
                val adInfoKey = NavArgKey.AdInfo
                val codeSuccessKey = NavArgKey.CodeSuccess
                // This is the pattern that kind 14 looks up, so the two must change together.
                val bundleOfferConfirmation =
                    "Confirmation/{${agreementKey.key}}/{${amountKey.key}}/{${adInfoKey.key}}/{${codeSuccessKey.key}}"
                val confirmationAgreementName = agreementKey.key
                val confirmationAgreementArg = com.optimizely.ab.android.shared.a_2(1, false)
                confirmationAgreementArg.t(NavArgKey.Agreement.navType)
                val confirmationAgreement = F4.f_2(
                    confirmationAgreementName,
                    (confirmationAgreementArg.a as F4.h_2).a()
                )
                val confirmationAmountName = amountKey.key
                val confirmationAmountArg = com.optimizely.ab.android.shared.a_2(1, false)
                confirmationAmountArg.t(NavArgKey.Amount.navType)
                val confirmationAmount = F4.f_2(
                    confirmationAmountName,
                    (confirmationAmountArg.a as F4.h_2).a()
                )
                val confirmationAdInfoName = adInfoKey.key
                val confirmationAdInfoArg = com.optimizely.ab.android.shared.a_2(1, false)
                confirmationAdInfoArg.t(NavArgKey.AdInfo.navType)
                val confirmationAdInfo = F4.f_2(
                    confirmationAdInfoName,
                    (confirmationAdInfoArg.a as F4.h_2).a()
                )
                val confirmationCodeSuccessName = codeSuccessKey.key
                val confirmationCodeSuccessArg = com.optimizely.ab.android.shared.a_2(1, false)
                confirmationCodeSuccessArg.t(NavArgKey.CodeSuccess.navType)
                val confirmationCodeSuccess = F4.f_2(
                    confirmationCodeSuccessName,
                    (confirmationCodeSuccessArg.a as F4.h_2).a()
                )
                val confirmationArguments = listOf(
                    confirmationAgreement,
                    confirmationAmount,
                    confirmationAdInfo,
                    confirmationCodeSuccess,
                )
                // The confirmation content gets the listener, and the validation content gets the
                // file launcher; both also get the nav controller.
                lg.b.e(
                    navGraphBuilder,
                    bundleOfferConfirmation,
                    confirmationArguments,
                    androidx.compose.runtime.internal.ComposableLambda(ComposeStateLambda(11, navController, listener), true, -354080884),
                    252,
                )

                val codeInputKey = NavArgKey.CodeInput
                // Validation reuses the first three keys of the confirmation route but ends with
                // CodeInput instead of CodeSuccess.
                val bundleOfferValidation =
                    "CodeValidation/{${agreementKey.key}}/{${amountKey.key}}/{${adInfoKey.key}}/{${codeInputKey.key}}"
                val validationAgreementName = agreementKey.key
                val validationAgreementArg = com.optimizely.ab.android.shared.a_2(1, false)
                validationAgreementArg.t(NavArgKey.Agreement.navType)
                val validationAgreement = F4.f_2(
                    validationAgreementName,
                    (validationAgreementArg.a as F4.h_2).a()
                )
                val validationAmountName = amountKey.key
                val validationAmountArg = com.optimizely.ab.android.shared.a_2(1, false)
                validationAmountArg.t(NavArgKey.Amount.navType)
                val validationAmount = F4.f_2(
                    validationAmountName,
                    (validationAmountArg.a as F4.h_2).a()
                )
                val validationAdInfoName = adInfoKey.key
                val validationAdInfoArg = com.optimizely.ab.android.shared.a_2(1, false)
                validationAdInfoArg.t(NavArgKey.AdInfo.navType)
                val validationAdInfo = F4.f_2(
                    validationAdInfoName,
                    (validationAdInfoArg.a as F4.h_2).a()
                )
                val validationCodeInputName = codeInputKey.key
                val validationCodeInputArg = com.optimizely.ab.android.shared.a_2(1, false)
                validationCodeInputArg.t(NavArgKey.CodeInput.navType)
                val validationCodeInput = F4.f_2(
                    validationCodeInputName,
                    (validationCodeInputArg.a as F4.h_2).a()
                )
                val validationArguments = listOf(
                    validationAgreement,
                    validationAmount,
                    validationAdInfo,
                    validationCodeInput,
                )
                lg.b.e(
                    navGraphBuilder,
                    bundleOfferValidation,
                    validationArguments,
                    androidx.compose.runtime.internal.ComposableLambda(ComposeStateLambda(10, navController, fileLauncher), true, -581000819),
                    252,
                )
                Unit
            }

            // Launches SheetCoroutine on the sheet state. When it ends, CallbackDispatcher
            // receives the shipping type chosen in p1 together with the handler and the order
            // entry state.
            22 -> {
                val coroutineScope = this.first as CoroutineScope
                val sheetValue = this.second as ModalSheetState
                val shippingTypeHandler = this.third as ShippingTypeHandler
                val orderEntryId = this.fourth as MutableState<Any?>
                val shippingType = p1 as DalbeViaShippingType
                coroutineScope.launch(block = SheetCoroutine(sheetValue, null, 14))
                    .invokeOnCompletion(CallbackDispatcher(shippingTypeHandler, shippingType, orderEntryId, 29))
                Unit
            }

            // Builds and returns a ScaledNode from the four captured scale settings and a pair of
            // scale and enabled flag.
            23 -> {
                val scaleRule = this.first as ScaleRule
                val zeroScale = this.second as ZeroScale
                val scaleOrigin = this.third as ScaleOrigin
                val scaleAnimation = this.fourth as ScaleAnimation
                val pair = p1 as Pair<*, *>
                // Any Number is accepted as the scale and converted, so an Int 1 becomes 1.0f and
                // a Double 0.5 becomes 0.5f. The second element must be a Boolean, or the cast
                // fails.
                val scale = (pair.first as Number).toFloat()
                val enabled = pair.second as Boolean
                ScaledNode(scaleRule, zeroScale, scaleOrigin, scaleAnimation, scale, enabled)
            }

            // Maps each review event type to one captured no-argument callback; an event of any
            // other type throws NoWhenBranchMatchedException.
            24 -> {
                val showReviewSheet = this.first as () -> Any?
                val onSubmitForm = this.second as () -> Any?
                val onMessageSeller = this.third as () -> Any?
                val displayRemoveConfirmationSheet = this.fourth as () -> Any?
                val uiEvent = p1 as ReviewUiEvent
                when (uiEvent) {
                    is ShowReviewSheet -> showReviewSheet()
                    is SubmitForm -> onSubmitForm()
                    is MessageSeller -> onMessageSeller()
                    is RemoveConfirmation -> displayRemoveConfirmationSheet()
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }

            // Adds a leading item built from the view list and the binder, then one row per entry
            // of items. Keys for these rows come from ItemKeyFactory with
            // ComposableContentLambda(26) as selector, and Compose requires keys to be unique
            // within one lazy list.
            25 -> {
                val items = this.first as ImmutableList<*>
                val view = this.second as ImmutableList<*>
                val binder = this.third as (Any?) -> Any?
                val id = this.fourth as (Any?) -> Any?
                val it = p1 as LazyListScope
                it.item(
                    content = androidx.compose.runtime.internal.ComposableLambda(DataReviewComposableLambda(view, binder, 4), true, 2003758644)
                )
                val keySelector = ComposableContentLambda(26)
                it.items(
                    items.size,
                    ItemKeyFactory(9, keySelector, items),
                    IndexedItemGetter(0, items, false),
                    androidx.compose.runtime.internal.ComposableLambda(ListItemRenderer(items, id, items, 2), true, -1091073711)
                )
                Unit
            }

            // Draws up to four border sides, each as a filled four-point path in its own colour.
            // Where a side has a neighbour on an adjacent edge, that inner corner is pulled in by
            // the side's own pixel width, so the two sides meet along a slanted line instead of
            // overlapping.
            26 -> {
                val left = this.first as PartialBorder?
                val top = this.second as PartialBorder?
                val right = this.third as PartialBorder?
                val bottom = this.fourth as PartialBorder?
                val drawScope = p1 as DrawScope
                if (left != null) {
                    val hasTop = top != null
                    val hasBottom = bottom != null
                    // The width is converted to pixels with the draw scope's density, and a side
                    // whose pixel width is exactly 0 is skipped.
                    val strokeWidth = with(drawScope) { left.width.toPx() }
                    if (strokeWidth != 0.0f) {
                        val path = Path()
                        path.moveTo(0.0f, 0.0f)
                        // Left side of a 100 by 50 box, 4 px wide, with a top but no bottom: the
                        // path runs (0,0), (4,4), (4,50), (0,50).
                        path.lineTo(strokeWidth, if (hasTop) strokeWidth else 0.0f)
                        val height = drawScope.size.height
                        path.lineTo(strokeWidth, if (hasBottom) height - strokeWidth else height)
                        path.lineTo(0.0f, height)
                        path.close()
                        drawScope.drawPath(path, left.color)
                    }
                }
                if (top != null) {
                    val hasLeft = left != null
                    val hasRight = right != null
                    val strokeWidth = with(drawScope) { top.width.toPx() }
                    if (strokeWidth != 0.0f) {
                        val path = Path()
                        path.moveTo(0.0f, 0.0f)
                        // Top side of a 100 wide box, 4 px, with both left and right present: the
                        // path runs (0,0), (4,4), (96,4), (100,0).
                        path.lineTo(if (hasLeft) strokeWidth else 0.0f, strokeWidth)
                        val width = drawScope.size.width
                        path.lineTo(if (hasRight) width - strokeWidth else width, strokeWidth)
                        path.lineTo(width, 0.0f)
                        path.close()
                        drawScope.drawPath(path, top.color)
                    }
                }
                if (right != null) {
                    val hasTop = top != null
                    val hasBottom = bottom != null
                    val strokeWidth = with(drawScope) { right.width.toPx() }
                    if (strokeWidth != 0.0f) {
                        val path = Path()
                        val widthF = drawScope.size.width
                        val heightF = drawScope.size.height
                        // The right side mirrors the left from x equal to the width; with width
                        // 100 and 4 px its inner edge lies at x 96.
                        path.moveTo(widthF, 0.0f)
                        val innerX = widthF - strokeWidth
                        path.lineTo(innerX, if (hasTop) strokeWidth else 0.0f)
                        path.lineTo(innerX, if (hasBottom) heightF - strokeWidth else heightF)
                        path.lineTo(widthF, heightF)
                        path.close()
                        drawScope.drawPath(path, right.color)
                    }
                }
                if (bottom != null) {
                    val hasLeft = left != null
                    val hasRight = right != null
                    val strokeWidth = with(drawScope) { bottom.width.toPx() }
                    if (strokeWidth != 0.0f) {
                        val path = Path()
                        val widthF = drawScope.size.width
                        val heightF = drawScope.size.height
                        path.moveTo(0.0f, heightF)
                        // The bottom side mirrors the top from y equal to the height; with height
                        // 50 and 4 px its inner edge lies at y 46.
                        val innerY = heightF - strokeWidth
                        path.lineTo(if (hasLeft) strokeWidth else 0.0f, innerY)
                        path.lineTo(if (hasRight) widthF - strokeWidth else widthF, innerY)
                        path.lineTo(widthF, heightF)
                        path.close()
                        drawScope.drawPath(path, bottom.color)
                    }
                }
                Unit
            }

            // Kind 27 passes the picker action to handleAction, and kind 28, built by the MeldeVik
            // constructor, passes the update result to handleSuccess.
            27 -> handleAction(p1)
            28 -> handleSuccess(p1)
            else -> {
                // Any kind not matched above, 29 among them, adds one keyed row per notification
                // scope. Keys come from ItemKeyFactory with SwitchFunction(13), and each row is
                // built by IndexedLambda with the scopes state and both callbacks.
                val uiState = this.first as ImmutableList<*>
                val event = this.second as ScopesUiState
                val onSwitchChange = this.third as (Any?) -> Any?
                val onCancelOptInAgreement = this.fourth as (Any?) -> Any?
                val it = p1 as LazyListScope
                val keySelector = SwitchFunction(13)
                it.items(
                    uiState.size,
                    ItemKeyFactory(
                        14,
                        keySelector,
                        uiState,
                    ),
                    IndexedItemGetter(6, uiState, false),
                    androidx.compose.runtime.internal.ComposableLambda(IndexedLambda(uiState, event, onSwitchChange, onCancelOptInAgreement, 3), true, -632812321)
                )
                Unit
            }
        }
    }

    /**
     * Handles a KBIS picker choice. onBottomSheetDismissed runs first for every action. Then
     * Camera calls onCameraVisibilityChanged, Gallery opens the gallery launcher with the allowed
     * MIME types, and Documents opens the documents launcher with PickerInputs.documentInput().
     * Any other action throws NoWhenBranchMatchedException after the dismiss callback has already
     * run.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleAction(action: Any?): Any {
        val onBottomSheetDismissed = this.first as () -> Any?
        val onCameraVisibilityChanged = this.second as () -> Any?
        val galleryLauncher = this.third as ActivityResultLauncher<Array<String>>
        val documentsLauncher = this.fourth as ActivityResultLauncher<Array<String>>
        val pickerAction = action as KbisPickerAction
        onBottomSheetDismissed()
        when (pickerAction) {
            KbisPickerAction.Camera -> onCameraVisibilityChanged()
            KbisPickerAction.Gallery -> galleryLauncher.launch(AllowedMimeTypes.allowedMimeTypes.toTypedArray(), null)
            KbisPickerAction.Documents -> documentsLauncher.launch(PickerInputs.documentInput(), null)
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }

    /**
     * Resets the day selection after a successful calendar update. The state:daysSelection entry
     * is put as null and both selection ends are set to null before refreshSelection runs, so the
     * refresh sees the cleared values.
     */
    private fun handleSuccess(p1: Any?): Any {
        val viewModel: MeldeVikViewModel = this.second as MeldeVikViewModel
        val scope: CoroutineScope = this.first as CoroutineScope
        val messageHost = this.third as MessageHost
        val clearCalendarMessage = this.fourth as String

        val success = p1 as UpdateSuccess
        viewModel.savedState.put(null, "state:daysSelection")
        viewModel.selectionStart.update(null)
        viewModel.selectionEnd.update(null)
        viewModel.refreshSelection()
        // Only UpdateSuccessWithMessage shows a message; a plain UpdateSuccess resets the
        // selection silently.
        if (success is UpdateSuccessWithMessage) {
            // The text shown is the captured clearCalendarMessage, not text from the success
            // object. It is launched in the captured scope, so this call returns without waiting
            // for it.
            scope.launch(block = ShowMessageCoroutine(messageHost, clearCalendarMessage, null, 3))
        }
        return Unit
    }
}
