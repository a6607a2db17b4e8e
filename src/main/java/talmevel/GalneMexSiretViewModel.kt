/*
 * Bundles many small callbacks into one function object: each instance holds an integer kind plus
 * two captured values, and invoke casts those values and its single argument to the types that
 * kind expects, then runs that branch. Kinds 0 to 28 cover dashboard alerts, map save toggles,
 * ad-card building, saved-search actions, navigation graphs, rendering, lead paging and more, and
 * any other kind retries a search. Most branches return Unit, but kind 3 returns null and a few
 * return a value the caller uses, such as a new DashboardState, an ObserverDisposable, a
 * SelleRoState.Success or a render result. The captured values must match the kind, since a
 * mismatch fails with ClassCastException at the first cast.
 */
package talmevel

import adcard.AdCardData
import adcardcomponents.AdCardBadge
import adcardcomponents.AdCardItem
import adcardcomponents.AdCardSpacer
import adcardcomponents.BadgesComponent
import adcardcomponents.FooterComponent
import adcardcomponents.PriceComponent
import adcardcomponents.TextValue
import adcardcomponents.TitleComponent
import adstatus.AdStatus
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import attachments.AddAttachmentItem
import attachments.AttachmentItem
import attachments.attachmentKey
import biometrics.BiometricsArgs
import calendar.DaySelection
import calendar.isDaySelected
import dashboardevents.AdLinkClicked
import dashboardevents.RefreshRequested
import dashboardstate.AlertDialogData
import dashboardstate.DashboardAd
import dashboardstate.DashboardState
import dashboardstate.ShowAlertDialog
import dashboardtracking.TabEventDispatcher
import edittasks.EditSavedSearchTask
import effects.ObserverDisposable
import app.feedback.ui.FeedbackRoute
import feedbackscreens.FeedbackListingScreen
import financing.FinancingSimulatorState
import followtasks.FollowFallbackTask
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.core.search.SearchRequestModel
import fr.ixvator.features.account.portal.part.ui.AccountPortalPartFragment
import fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.FinancingDuration
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchesFragment
import app.leads.list.LeadItemState
import fr.ixvator.features.contactcenter.ui.listing.models.SelleRoState
import app.leads.list.LoadMoreItemState
import app.leads.list.SelectionToggleState
import app.leads.list.SorterItemState
import fr.ixvator.features.feedbacklist.ui.FeedbackListActivity
import fr.ixvator.features.dallano.args.DallaNoResult
import fr.ixvator.features.mapsearch.ui.MapSearchViewModel
import fr.ixvator.features.notificationcenter.NotificationCenterViewModel
import fr.ixvator.features.dalbevia.ui.homedelivery.HomeDeliveryCarriers
import fr.ixvator.features.dalbevia.ui.homedelivery.model.HomeDeliveryFormData
import fr.ixvator.features.lanmetra.conformityvalidation.entities.Attachment
import fr.ixvator.features.dralatra.ui.premium.DralaTraUpsellFragment
import fr.ixvator.libraries.adcardfactory.price.createUiPriceModel
import fr.ixvator.libraries.melrevel.models.BookingDayModel
import fr.ixvator.libraries.followme.FollowMeViewModel
import fr.ixvator.libraries.followme.FollowSellerTask
import fr.ixvator.libraries.landingdesign.model.ContentTrackingModel
import fr.ixvator.libraries.landingdesign.model.ImageCarouselModel
import fr.ixvator.libraries.landingdesign.model.LandingPageContent
import fr.ixvator.p2pcore.models.AdTransactionStatus
import fr.ixvator.p2pcore.models.DeliveryAddress
import inputs.InputItem
import java.time.format.DateTimeFormatter
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.landing3.LandingBlockType
import dallano.DallaNoNavigation
import app.compose.lambda2.SelleRoViewModel
import leads.LeadsPage
import listing.SearchResultsFragment
import listitems.ListItemEvent
import logcat.LogPriority
import logcat.logcat
import mapitems.MapAdCard
import mapitems.MapAdPin
import mapsearch.MapSearchCallbacks
import maptasks.ToggleSavedAdTask
import navscreens.AutomaticLegalScreen
import navscreens.MiTrustScreen
import observers.NotificationCenterLifecycleObserver
import preferences.PreferenceWriter
import priceformat.PriceFormatter
import renderers.Renderer
import renderers.RendererHolder
import rendering.RenderEmpty
import rendering.RenderInput
import rendering.RenderReady
import rendering.RenderState
import savedsearchactions.CreateClicked
import savedsearchactions.DeleteClicked
import savedsearchactions.EditClicked
import savedsearchactions.EmailNotificationClicked
import savedsearchactions.OpenClicked
import savedsearchactions.PushNotificationClicked
import savedsearchactions.RetryClicked
import savedsearchactions.SavedSearchAction
import savedsearchactions.SelectItem
import savedsearches.OpenSavedSearchTask
import savedsearch.SyncStatus
import savedsearches.UpdatePushNotificationTask
import searchinput.SearchInputViewModel
import searchretry.RetrySearchTask
import searchretry.SearchRetrier
import snackbar.SnackbarContent
import snackbar.SnackbarController
import snackbartasks.ShowSnackbarTask
import tabevents.TabAdStateChanged
import tabstate.TabAdState
import tasks.DeleteSavedSearchTask
import tracking.SavedSearchesScreen
import transaction.getTransactionStatus
import upsellscreens.UpsellHomeScreen
import upsellscreens.UpsellInitOrderScreen
import upsellscreens.UpsellLaunchKycScreen
import urlactions.OpenUrlAction

/** Callback shared by several screens; [kind] selects what it does with its captured values. */
class GalneMexSiretViewModel(
    val kind: Int,
    val captured: Any?,
    val other: Any?,
) : (Any?) -> Any? {

    /**
     * Builds the tab-state callback of kind 28. The dispatcher goes into captured and the view
     * model into other, which is the order branch 28 reads them back in.
     */
    constructor(viewModel: TalmeVelViewModel, dispatcher: TabEventDispatcher) : this(28, dispatcher, viewModel)

    /**
     * Casts to function types and generic types below can't check their type arguments at runtime,
     * so a wrongly typed captured value of those kinds fails only later, when it is called or
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Reducer-style branch that returns a copy of the given state carrying an alert dialog
        // with the event's message; both of the dialog's callbacks dismiss it through the same
        // view model method.
        0 -> {
            val event = captured as ShowAlertDialog
            val viewModel = other as TalmeVelViewModel
            val state = p1 as DashboardState
            state.copy(
                alertDialog = AlertDialogData(
                    event.message,
                    viewModel::dismissAlertDialog,
                    viewModel::dismissAlertDialog,
                ),
            )
        }
        // Map pin save toggle that ignores its Boolean argument. It flips the pin's current saved
        // flag and launches the toggle task for that ad in the view model's scope, so the work
        // outlives this call.
        1 -> {
            val callbacks = captured as MapSearchCallbacks
            val pin = other as MapAdPin
            p1 as Boolean
            val viewModel = callbacks.viewModel as MapSearchViewModel
            val adId = pin.ad.id
            // The request is the opposite of what the pin currently shows, e.g. a pin showing
            // saved (true) requests false, so clicking it again before the pin refreshes sends the
            // same request twice.
            val isSaved = !pin.isSaved
            viewModel.viewModelScope.launch(block = ToggleSavedAdTask(isSaved, viewModel, adId))
            Unit
        }
        // Same toggle as kind 1, but driven by a map ad card instead of a pin.
        2 -> {
            val callbacks = captured as MapSearchCallbacks
            val card = other as MapAdCard
            p1 as Boolean
            val viewModel = callbacks.viewModel as MapSearchViewModel
            val adId = card.ad.id
            val isSaved = !card.isSaved
            viewModel.viewModelScope.launch(block = ToggleSavedAdTask(isSaved, viewModel, adId))
            Unit
        }
        // Hands VALUE_KEY and the value to the given preferences object, then passes both the
        // preferences and the same value to the writer's applyValue; unlike most branches, it
        // returns null rather than Unit.
        3 -> {
            val writer = captured as PreferenceWriter
            val value = other as String
            val preferences = p1 as a3.b
            preferences.e(PreferenceWriter.VALUE_KEY, value)
            writer.applyValue(preferences, value)
            null
        }
        // Records a newly measured height and keeps the offset inside the range from minus that
        // height to zero.
        4 -> {
            val heightState = captured as MutableIntState
            val offsetState = other as MutableIntState
            // The height must be stored first because the clamp on the next line reads the new
            // value.
            heightState.intValue = (p1 as IntSize).height
            // For example, height 120 turns an offset of -200 into -120 and an offset of 5 into 0.
            // coerceIn needs its lower bound not to exceed zero, which holds while the height is
            // not negative.
            offsetState.intValue = offsetState.intValue.coerceIn(-heightState.intValue, 0)
            Unit
        }
        // Adapts a two-argument text callback to a one-argument one by pairing each new text with
        // the captured input item.
        5 -> {
            val onTextChange = captured as (InputItem, String) -> Any?
            val item = other as InputItem
            val text = p1 as String
            onTextChange(item, text)
            Unit
        }
        // Appends an ad card's components to the given mutable list in display order: title,
        // price, an optional badge row, then a spacer and footer unless the ad is sold.
        6 -> {
            val cardData = captured as AdCardData
            val priceFormatter = other as PriceFormatter
            val items = p1 as MutableList<Any>
            val ad = cardData.ad
            val subject = ad.subject
            // A null subject becomes an empty title rather than skipping the title item.
            items.add(AdCardItem(TitleComponent(TextValue(subject ?: ""), 1)))
            val adParams = ad.params
            val status = ad.status
            val priceModel = createUiPriceModel(ad, priceFormatter, adParams.priceType())
            items.add(AdCardItem(PriceComponent(priceModel, null), padding = PaddingValues(bottom = 8.dp)))
            // Pro needs a pro ad with no transaction that is not paused; Paused, Sold and Pending
            // each follow only their own state, so a paused ad that is also sold gets both Paused
            // and Sold, while Pro never appears with Sold or Pending.
            val badges = buildList {
                if (getTransactionStatus(ad) == AdTransactionStatus.None && status != AdStatus.Paused && ad.isPro) {
                    add(AdCardBadge.Pro)
                }
                if (status == AdStatus.Paused) {
                    add(AdCardBadge.Paused)
                }
                if (getTransactionStatus(ad) == AdTransactionStatus.Sold) {
                    add(AdCardBadge.Sold)
                }
                if (getTransactionStatus(ad) == AdTransactionStatus.Pending) {
                    add(AdCardBadge.Pending)
                }
            }.takeIf { it.isNotEmpty() }
            // An empty badge list became null above, so no badge row and none of its bottom
            // padding is added.
            val badgesItem = if (badges != null) {
                AdCardItem(BadgesComponent(badges.toImmutableList()), padding = PaddingValues(bottom = 8.dp))
            } else {
                null
            }
            if (badgesItem != null) {
                items.add(badgesItem)
            }
            // Sold ads end after the badges, while every other ad gets a spacer and a footer.
            if (getTransactionStatus(ad) != AdTransactionStatus.Sold) {
                items.add(AdCardSpacer)
                val date = ad.formattedDate()
                // Date and category appear only for an active listing, meaning no transaction and
                // not paused; a pending or paused ad still gets a footer, but with both set to
                // null.
                val footerDate = if (getTransactionStatus(ad) == AdTransactionStatus.None && status != AdStatus.Paused) date else null
                val categoryName = ad.category?.name
                val footerCategory = if (getTransactionStatus(ad) == AdTransactionStatus.None && status != AdStatus.Paused) categoryName else null
                items.add(AdCardItem(FooterComponent(false, false, footerDate, footerCategory, null)))
            }
            Unit
        }
        // Routes each saved-search screen action to the fragment's view model, except SelectItem,
        // which only stores the item in the captured selection state.
        7 -> {
            val fragment = captured as SavedSearchesFragment
            val selectedItem = other as MutableState<Any?>
            val action = p1 as SavedSearchAction
            val screen = SavedSearchesScreen
            when (action) {
                RetryClicked -> fragment.viewModel.retry()
                is DeleteClicked -> {
                    val uiModel = action.uiModel
                    // The count is read before anything changes; when the search being deleted is
                    // the only item, the list is emptied at once, before the delete task has run.
                    val count = fragment.viewModel.state.value.items.size
                    val viewModel = fragment.viewModel
                    val search = viewModel.savedSearchesById[uiModel.id]
                    if (search != null) {
                        // A search without an id is only logged, so nothing is cleared, tracked or
                        // deleted for it.
                        if (search.id == null) {
                            viewModel.logcat(LogPriority.WARN) { "Saved search does not have ID" }
                        } else {
                            if (count == 1) {
                                viewModel.state.update { it.copy(items = persistentListOf()) }
                            }
                            viewModel.tracker.analytics.trackEvent(
                                "search-saved_search-delete",
                                mapOf(
                                    "project_name" to "saved_search",
                                    "step_name" to "saved_search_delete",
                                    "action" to "event_confirmation",
                                    "action_value" to null,
                                    "entry_point" to "saved_search",
                                ),
                            )
                            // The delete runs as a task in the view model's scope after tracking
                            // has been sent, so the event is recorded even if the delete later
                            // fails.
                            viewModel.viewModelScope.launch(block = DeleteSavedSearchTask(viewModel, search, uiModel))
                        }
                    }
                }
                is EditClicked -> {
                    val viewModel = fragment.viewModel
                    val uiModel = action.uiModel
                    // Editing goes ahead only for a SYNCED search; any other sync status just logs
                    // and does nothing.
                    if (uiModel.syncStatus == SyncStatus.SYNCED) {
                        viewModel.tracker.analytics.trackEvent(
                            "search-saved_search-edit_entry",
                            mapOf(
                                "project_name" to "saved_search",
                                "step_name" to "saved_search_edit",
                                "action" to "clic_cta",
                                "action_value" to null,
                                "entry_point" to "saved_search",
                            ),
                        )
                        viewModel.viewModelScope.launch(block = EditSavedSearchTask(uiModel, viewModel))
                    } else {
                        viewModel.logcat(LogPriority.DEBUG) {
                            "Should not happen: it's syncing already, or it's not sync at all"
                        }
                    }
                }
                is EmailNotificationClicked -> {
                    val viewModel = fragment.viewModel
                    val uiModel = action.uiModel
                    val search = viewModel.savedSearchesById[uiModel.id]
                    if (search != null) {
                        val id = search.id
                        if (id != null) {
                            val searchRequestModel = search.searchRequestModel
                            if (searchRequestModel != null) {
                                val title = search.title
                                if (title != null) {
                                    // The email flag is flipped on both the stored search and its
                                    // UI model only when id, request model and title are all
                                    // present; if any is missing, nothing changes.
                                    val enabled = !search.isEmailNotificationEnabled
                                    search.isEmailNotificationEnabled = enabled
                                    uiModel.isEmailNotificationEnabled = enabled
                                    // The update is called directly rather than through a launched
                                    // task, and the push flag is sent unchanged alongside the new
                                    // email flag.
                                    viewModel.updateSavedSearch(
                                        id,
                                        searchRequestModel,
                                        title,
                                        search.isPushNotificationEnabled,
                                        enabled,
                                    )
                                    viewModel.tracker.analytics.trackEmailNotificationToggle(screen, enabled)
                                }
                            }
                        }
                    }
                }
                is PushNotificationClicked -> {
                    val viewModel = fragment.viewModel
                    val uiModel = action.uiModel
                    val search = viewModel.savedSearchesById[uiModel.id]
                    if (search != null) {
                        val id = search.id
                        if (id != null) {
                            // Here both flags are flipped as soon as the id exists; the update
                            // task and tracking additionally need the request model and the title.
                            val enabled = !search.isPushNotificationEnabled
                            search.isPushNotificationEnabled = enabled
                            uiModel.isPushNotificationEnabled = enabled
                            val searchRequestModel = search.searchRequestModel
                            if (searchRequestModel != null) {
                                val title = search.title
                                if (title != null) {
                                    viewModel.viewModelScope.launch(
                                        block = UpdatePushNotificationTask(viewModel, search, enabled, id, searchRequestModel, title),
                                    )
                                    // Tracking follows the launch call, which returns without
                                    // waiting, so the toggle is recorded before the update
                                    // finishes.
                                    viewModel.tracker.analytics.trackPushNotificationToggle(screen, enabled)
                                }
                            }
                        }
                    }
                }
                CreateClicked -> fragment.viewModel.onCreateClicked()
                is OpenClicked -> {
                    val viewModel = fragment.viewModel
                    val uiModel = action.uiModel
                    val search = viewModel.savedSearchesById[uiModel.id]
                    if (search != null) {
                        // As with delete, a search lacking an id is only logged and is not opened.
                        if (search.id == null) {
                            viewModel.logcat(LogPriority.WARN) { "Saved search does not have ID" }
                        } else {
                            viewModel.viewModelScope.launch(block = OpenSavedSearchTask(viewModel, search))
                        }
                    }
                }
                is SelectItem -> selectedItem.value = action.item
            }
            Unit
        }
        // Forwards the validated address together with the carrier selected in the state at the
        // moment of the call; nothing happens if the form data or its address is null.
        8 -> {
            val onAddressValidated = captured as (Any?, DeliveryAddress.FullDeliveryAddress) -> Any?
            val carriers = other as State<HomeDeliveryCarriers>
            val data = p1 as HomeDeliveryFormData?
            if (data != null) {
                val address = data.address
                if (address != null) {
                    onAddressValidated(carriers.value.selectedCarrier, address)
                }
            }
            Unit
        }
        9 -> {
            val onResult = captured as (Boolean, Uri) -> Any?
            val pendingUri = other as MutableState<Uri>
            val granted = p1 as Boolean
            // The callback sees the pending URI first; it is reset to Uri.EMPTY only afterwards,
            // so a later result with no new URI pending reports Uri.EMPTY instead of the old one.
            onResult(granted, pendingUri.value)
            pendingUri.value = Uri.EMPTY
            Unit
        }
        // Fills a lazy list with an add button first, then one item per selected attachment; only
        // attachments with isSelected set are passed on to be listed.
        10 -> {
            val attachments = captured as ImmutableList<Attachment>
            val onAddClick = other as () -> Any?
            val scope = p1 as LazyListScope
            scope.item { AddAttachmentItem(onAddClick) }
            val selectedAttachments = Rd0.F_2.l0(attachments.filter { it.isSelected }) as List<Attachment>
            // attachmentKey must give each listed attachment a distinct key, since a lazy list
            // rejects duplicate keys.
            scope.items(selectedAttachments, key = ::attachmentKey) { attachment -> AttachmentItem(attachment) }
            Unit
        }
        // Wraps a clicked URL in an open-URL action tied to the dashboard ad and sends both as one
        // event.
        11 -> {
            val onEvent = captured as (Any?) -> Any?
            val ad = other as DashboardAd
            val url = p1 as String
            onEvent(AdLinkClicked(ad, OpenUrlAction(url)))
            Unit
        }
        // Effect body that registers a notification-center observer on the owner's lifecycle and
        // returns an ObserverDisposable built from the same owner, observer and view model as the
        // effect's dispose result.
        12 -> {
            val lifecycleOwner = captured as LifecycleOwner
            val viewModel = other as NotificationCenterViewModel
            p1 as DisposableEffectScope
            val observer = NotificationCenterLifecycleObserver(viewModel)
            lifecycleOwner.lifecycle.addObserver(observer)
            ObserverDisposable(lifecycleOwner, observer, viewModel)
        }
        // Forwards each list event together with the captured completion callback.
        13 -> {
            val onItemEvent = captured as (ListItemEvent, () -> Any?) -> Any?
            val onDone = other as () -> Any?
            val event = p1 as ListItemEvent
            onItemEvent(event, onDone)
            Unit
        }
        // Builds the next success state after a page of leads loads: header counts come from the
        // page's pagination, new leads become item states and are combined with those already
        // shown, and load-more stays enabled only while a next cursor exists.
        14 -> {
            val page = captured as LeadsPage
            val viewModel = other as SelleRoViewModel
            // Both the argument and the view model's current state must be Success, or the casts
            // throw.
            val header = (p1 as SelleRoState.Success).header
            val pagination = page.pagination
            // The three counts are passed positionally, so they go to the header's first three
            // constructor parameters in total, unread, archived order.
            val updatedHeader = header.copy(pagination.totalCount, pagination.unreadCount, pagination.archivedCount)
            val leads = page.leads
            val currentLeads = (viewModel.state.value as SelleRoState.Success).leads
            val newItems = leads.map { lead ->
                LeadItemState(lead.id, lead.date, lead.title, lead.message, lead.isRead, false, lead.status)
            }
            val mergedLeads = (Rd0.F_2.F0(Rd0.F_2.i0(currentLeads, newItems)) as Iterable<LeadItemState>).toImmutableList()
            val sorter = SorterItemState(viewModel.currentSortOption(), false)
            val nextCursor = page.nextCursor
            // The last flag is true only with a cursor, e.g. a final page whose nextCursor is null
            // turns load-more off.
            val loadMore = LoadMoreItemState(nextCursor, 4, false, nextCursor != null)
            val selection = viewModel.selectionState()
            SelleRoState.Success(updatedHeader, sorter, mergedLeads, loadMore, SelectionToggleState(selection))
        }
        // Sets semantics for a calendar day: a test tag of TestTag::Day followed directly by the
        // date in yyyy-MM-dd form, and a selected flag.
        15 -> {
            val day = captured as BookingDayModel
            val selection = other as DaySelection
            val semantics = p1 as SemanticsPropertyReceiver
            E1.x_2.a(semantics)
            semantics.testTag = "TestTag::Day" + day.date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            // Every selection value other than NOT_SELECTED counts as selected.
            semantics.isDaySelected = selection != DaySelection.NOT_SELECTED
            Unit
        }
        // Turns the slider's Float position into an index by truncation, e.g. 2.7 becomes 2; the
        // index and the duration list go to a helper, and the callback runs only when it returns a
        // duration.
        16 -> {
            val simulator = captured as FinancingSimulatorState
            val onDurationSelected = other as (FinancingDuration) -> Any?
            val duration = Rd0.F_2.S((p1 as Float).toInt(), simulator.durations) as FinancingDuration?
            if (duration != null) {
                onDurationSelected(duration)
            }
            Unit
        }
        // Runs the formatter first and passes its result, which must be a String or the cast
        // throws, to the value callback.
        17 -> {
            val formatter = captured as (String) -> Any?
            val onValueChange = other as (String) -> Any?
            val text = p1 as String
            onValueChange(formatter(text) as String)
            Unit
        }
        // Requests coming from a saved search get source type 3 set on the model in place before
        // it is mapped and posted; other sources keep the model's existing value.
        18 -> {
            val source = captured as SearchRequest.ListingSource
            val fragment = other as SearchResultsFragment
            val model = p1 as SearchRequestModel
            if (source == SearchRequest.ListingSource.SAVED_SEARCH) {
                model.sourceType = 3
            }
            fragment.searchRequestEvents.post(fragment.searchRequestMapper.map(model, source))
            Unit
        }
        // Valid only for image carousel content; any other content fails the cast. Tracking, when
        // present, is tagged with the image-carousel block type, otherwise null is passed with the
        // link.
        19 -> {
            val onLinkClick = captured as (Uri, ContentTrackingModel?) -> Any?
            val content = other as LandingPageContent
            val link = p1 as Uri
            val tracking = (content as ImageCarouselModel).tracking
            onLinkClick(
                link,
                if (tracking != null) ContentTrackingModel.withBlockType(tracking, LandingBlockType.IMAGE_CAROUSEL) else null,
            )
            Unit
        }
        // Keeps the UI text state and the view model's input text in step by setting both to the
        // same new value.
        20 -> {
            val viewModel = captured as SearchInputViewModel
            val text = other as MutableState<String>
            val value = p1 as String
            text.value = value
            viewModel.inputText = value
            Unit
        }
        // After a successful result, navigates to the BiometricEnrollment node of the graph that
        // contains ValidateCode, passing the result's user id, code and challenge id.
        21 -> {
            val navController = captured as NavHostController
            other as DallaNoNavigation
            val result = p1 as DallaNoResult.Success
            // getBackStackEntry throws if ValidateCode is not on the back stack, the elvis throws
            // if it has no parent graph, and requireNotNull throws if that graph has no
            // BiometricEnrollment node.
            val nestedGraph = navController.getBackStackEntry("ValidateCode").destination.parent
                ?: throw IllegalStateException("Nested graph not found")
            val destinationId = requireNotNull(nestedGraph.findNode("BiometricEnrollment")?.id)
            val biometricsArgs = BiometricsArgs(result.userId, result.code, result.challengeId)
            // The destination has to read its arguments under the key arguments:biometricsArgs,
            // the only key put in this bundle.
            navController.navigate(destinationId, bundleOf("arguments:biometricsArgs" to biometricsArgs), null)
            Unit
        }
        // Declares the upsell graph's four routes; only miTrust takes an argument, its url segment
        // typed as a String and read from the back stack entry.
        22 -> {
            val fragment = captured as DralaTraUpsellFragment
            val navController = other as NavHostController
            val builder = p1 as NavGraphBuilder
            builder.composable("home") { UpsellHomeScreen(fragment, navController) }
            builder.composable("initOrder") { UpsellInitOrderScreen(fragment, navController) }
            builder.composable("launchKyc") { UpsellLaunchKycScreen(fragment, navController) }
            builder.composable(
                "miTrust/{url}",
                arguments = listOf(navArgument("url") { type = NavType.StringType }),
            ) { backStackEntry -> MiTrustScreen(navController, backStackEntry) }
            Unit
        }
        23 -> {
            val state = captured as RenderState
            val holder = other as RendererHolder
            val input = p1 as RenderInput?
            // The state is reset before every render.
            state.start = null
            state.end = null
            state.values = LinkedHashMap()
            // Scale defaults to 1.0 and stays there when the input is null.
            state.scale = 1.0
            if (input != null) {
                val renderer = holder.renderer as Renderer
                // The scale is computed from the input before rendering and converted from any
                // Number to a Double.
                state.scale = (renderer.scaleProvider(input) as Number).toDouble()
                val callback = renderer.callback
                // The state is handed to the callback before render is called, and that same state
                // object is then returned wrapped in RenderReady.
                callback.b_4 = state
                renderer.render(input, callback)
                RenderReady(state)
            } else {
                // A null input returns RenderEmpty, with the state already cleared by the reset
                // above.
                RenderEmpty
            }
        }
        // Launches the intent built by the fragment's navigator for the given user id through the
        // captured launcher, which receives the result; requireContext throws if the fragment is
        // not attached.
        24 -> {
            val launcher = captured as ActivityResultLauncher<Intent>
            val fragment = other as AccountPortalPartFragment
            val userId = p1 as String
            val navigator = fragment.zalreVikNavigator
            val context = fragment.requireContext()
            launcher.launch(navigator.newIntent(context, userId), null)
            Unit
        }
        // Declares the feedback graph's two routes: the listing screen gets the activity and the
        // legal screen gets the nav controller.
        25 -> {
            val activity = captured as FeedbackListActivity
            val navController = other as NavHostController
            val builder = p1 as NavGraphBuilder
            builder.composable(FeedbackRoute.FeedBakListing.route) { FeedbackListingScreen(activity) }
            builder.composable(FeedbackRoute.AutomaticLegal.route) { AutomaticLegalScreen(navController) }
            Unit
        }
        // Ignores its Boolean argument and checks the follow permission at click time; the flag
        // must hold a non-null Boolean or the cast throws. It launches the follow task when
        // allowed, else the fallback task.
        26 -> {
            val viewModel = captured as FollowMeViewModel
            val sellerId = other as String
            p1 as Boolean
            if (viewModel.isFollowAllowed.get() as Boolean) {
                viewModel.viewModelScope.launch(block = FollowSellerTask(viewModel, sellerId))
            } else {
                viewModel.viewModelScope.launch(block = FollowFallbackTask(viewModel))
            }
            Unit
        }
        // Shows the snackbar from the lifecycle owner's scope, so the launch is cancelled when
        // that lifecycle is destroyed.
        27 -> {
            val lifecycleOwner = captured as LifecycleOwner
            val snackbarController = other as SnackbarController
            val visuals = p1 as SnackbarContent
            lifecycleOwner.lifecycleScope.launch(block = ShowSnackbarTask(snackbarController, visuals))
            Unit
        }
        // An expired tab first triggers a refresh request; every state, expired or not, is then
        // dispatched as TabAdStateChanged.
        28 -> {
            val viewModel = other as TalmeVelViewModel
            val dispatcher = captured as TabEventDispatcher
            val tabAdState = p1 as TabAdState
            if (tabAdState == TabAdState.EXPIRED) {
                viewModel.onEvent(RefreshRequested(false))
            }
            dispatcher.dispatch(TabAdStateChanged(tabAdState))
            Unit
        }
        else -> {
            // Any kind not listed above, including negative values, retries the captured search
            // request in the retrier's scope; the Throwable argument, which may be null, is
            // checked by the cast but never used.
            val retrier = captured as SearchRetrier
            val request = other as SearchRequest
            p1 as Throwable?
            retrier.scope.launch(block = RetrySearchTask(retrier, request))
            Unit
        }
    }
}
