/*
 * Runs one deferred action chosen by an integer kind, applying it to a stored receiver and
 * argument when the object is invoked as a no-argument function. The constructors only capture the
 * three values, and nothing runs until invoke. Invoke casts receiver and argument to the types
 * that kind expects and then either performs a side effect and returns Unit, or builds and returns
 * a value such as a fragment, an Intent, a state holder or a map. If the captured values do not
 * match the chosen kind, the casts fail with ClassCastException when invoked.
 */
package app.tortenia.draw

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import app.attachment2.AttachmentLauncher
import app.attachment2.CheckedStateHolder
import app.chat.LoadMoreLambda
import app.delivery3.DeliveryFormats
import app.ixdevan.ui.EditingState
import app.ixdevan.ui.LegalNoticeCheckField
import app.ixdevan.ui.MultiSelectItem
import app.ixdevan.ui.SelectItem
import app.inject.ScopedProvider
import app.profilepublic.navigation.ZalreVikNavigator
import app.quickreply.QuickReplyNavigator
import app.search2.SearchResultsContainerFragmentFactory
import app.searchlocation.SearchLocationDestination
import app.snackbar.SnackbarHostState
import app.ui.layout2.ListState
import adview.zensatix.BaseStore
import adview.zensatix.QuickReply
import com.fenlelia.libraries.dac7.form.v2.CountryVelneTor
import errors.AwarenessBannerType
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.features.galnemex.company.typology.CompanyTypologyModel
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.dalbevia.models.DalbeViaShippingType
import fr.ixvator.features.dalbevia.models.DalbeViaWarranty
import fr.ixvator.features.p2pshippingincident.receptionconfirmation.ParcelReceivedConfirmationUiState
import fr.ixvator.features.zalvavik.ui.ZalvaVikActivity
import fr.ixvator.features.selvirio.ui.VisualSelviRioActivity
import fr.ixvator.libraries.bdcui.model.PickupPoint
import fr.ixvator.libraries.landingdesign.model.ClickableImagesGroupModel
import fr.ixvator.libraries.landingdesign.model.ImageModel
import fr.ixvator.usecases.realestate.models.autocomplete.RealEstateCityAutoComplete
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import navigation.feedback.NavigationEvent2
import navigation.feedback.ZalvaVikNavigators
import navigation.feedback.PictureEditEvent
import profileactions.ProfileAction
import quickreply.navigation.QuickReplyDialogFactory
import threading.Closeables
import java.io.Closeable

/**
 * Runs one of several captured actions, selected by [kind], on the captured [receiver] and [argument].
 */
class ActionInvoker(
    val kind: Int,
    val receiver: Any?,
    val argument: Any?,
) : () -> Any? {

    /**
     * Always selects kind 16, which stores the navigator state as the receiver and the fragment as
     * the argument, so invoke later completes that state's pending transitions.
     */
    constructor(
        entry: NavBackStackEntry,
        state: NavigatorState,
        navigator: FragmentNavigator,
        fragment: Fragment,
    ) : this(16, state, fragment)

    /**
     * Swaps the order: the callback becomes the receiver and the parcelable becomes the argument,
     * with the caller choosing which kind reads them.
     */
    constructor(parcelable: Parcelable, callback: (Nothing) -> Any?, kind: Int) : this(kind, callback, parcelable)

    /**
     * Kinds 2, 4, 13, 17 and 28 return the object they build, and so does the fallback branch for
     * any kind not listed. Every other kind returns Unit after its side effect.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fn = receiver as (Float) -> Unit
                // The argument must be a boxed Double, which is narrowed to Float, so values keep
                // only Float precision.
                fn.invoke((argument as Double).toFloat())
                return Unit
            }
            1 -> {
                val navController = receiver as NavController
                val purchaseId = argument as String
                // Looks the destination up by route, and requireNotNull throws
                // IllegalArgumentException if the current graph has no such node. The purchase id
                // travels in the arguments bundle.
                navController.navigate(
                    requireNotNull(navController.graph.findNode("shipment_confirmation_door")?.id),
                    bundleOf("purchaseId" to purchaseId),
                    null,
                )
                return Unit
            }
            2 -> {
                val zalvaVikActivity = receiver as ZalvaVikActivity
                val event = argument as NavigationEvent2
                val navigator = zalvaVikActivity.zalvaVikPictureEditNavigator
                // Only works for a PictureEditEvent, because any other NavigationEvent2 fails the
                // cast.
                return navigator.createFragment(
                    (event as PictureEditEvent).profilePicture,
                    AwarenessBannerType.PROFILE,
                )
            }
            3 -> {
                val snackbarHostState = receiver as SnackbarHostState
                val onDone = argument as () -> Unit
                val data = snackbarHostState.currentSnackbarData
                // When no snackbar is showing, the dismiss is skipped, but onDone still runs
                // either way.
                data?.dismiss()
                onDone.invoke()
                return Unit
            }
            4 -> {
                val activity = receiver as VisualSelviRioActivity
                val adIdState = argument as State<Long?>
                val fragmentFactory = activity.searchResultsContainerFragmentNavigator
                // The `!!` throws NullPointerException if the state has no ad id yet when this
                // kind runs.
                return SearchResultsContainerFragmentFactory.newInstance(
                    fragmentFactory,
                    adIdState.value!!,
                    listingSource = SearchRequest.ListingSource.DIRECT_SEARCH,
                )
            }
            5 -> {
                val fn = receiver as (String) -> Unit
                fn.invoke((argument as CountryVelneTor).id)
                return Unit
            }
            6 -> {
                val focusManager = receiver as FocusManager
                val editingState = argument as EditingState
                // Focus is cleared before the submit callback, so an open keyboard or an active
                // field is released first.
                focusManager.clearFocus(false)
                editingState.onSubmitAction.invoke(Unit)
                return Unit
            }
            7 -> {
                val launcher = receiver as AttachmentLauncher
                val context = argument as Context
                // A null label ends the action with no effect.
                val uriStr = launcher.label ?: return Unit
                try {
                    // Failures from parsing or starting the view intent are swallowed, for example
                    // when no app can handle the link, so the click then does nothing.
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriStr)))
                } catch (e: Exception) {
                    // ignore
                }
                return Unit
            }
            8 -> {
                val fn = receiver as () -> Unit
                val checkedStateHolder = argument as CheckedStateHolder
                fn.invoke()
                // The callback runs first, and only afterwards is the shared checked flag reset to
                // false.
                checkedStateHolder.checkedState.value = false
                return Unit
            }
            9 -> {
                val focusManager = receiver as FocusManager
                val launcher = argument as AttachmentLauncher
                focusManager.clearFocus(false)
                // These types limit the document picker to PDF, Word-style and plain text files.
                val mimeTypes = arrayOf(
                    "application/pdf",
                    "application/msword",
                    "application/ms-doc",
                    "application/doc",
                    "application/docx",
                    "application/page",
                    "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                    "text/plain",
                )
                launcher.launcher.launch(mimeTypes, null)
                return Unit
            }
            10 -> {
                val field = receiver as LegalNoticeCheckField
                val state = argument as MutableState<Boolean>
                // Flips the flag and then reports the new value as the text "true" or "false". For
                // example, a false box becomes true and the callback receives "true".
                state.value = !state.value
                field.onAnswerAction.invoke(state.value.toString())
                return Unit
            }
            11 -> {
                val fn = receiver as (MultiSelectItem) -> Unit
                fn.invoke(argument as MultiSelectItem)
                return Unit
            }
            12 -> {
                val fn = receiver as (SelectItem) -> Unit
                fn.invoke(argument as SelectItem)
                return Unit
            }
            13 -> {
                val args = receiver as ZalvaVikNavigators
                val profileId = argument as String
                // The provider is resolved at invoke time, and its result must be a
                // ZalreVikNavigator or the cast fails.
                val navigator = args.zalreVikNavigator as ScopedProvider<*>
                val intent = (navigator.get() as ZalreVikNavigator)
                    .createIntent(args.context, profileId)
                return intent
            }
            14 -> {
                val fn = receiver as (RealEstateCityAutoComplete) -> Unit
                fn.invoke(argument as RealEstateCityAutoComplete)
                return Unit
            }
            15 -> {
                val fn = receiver as (SearchLocationDestination) -> Unit
                fn.invoke(argument as SearchLocationDestination)
                return Unit
            }
            16 -> {
                val state = receiver as NavigatorState
                val fragment = argument as Fragment
                // Marks every entry still in a transition as complete, since the fragment passed
                // in has had its view model cleared.
                for (entry in state.transitionsInProgress.value) {
                    if (FragmentNavigator.n()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    state.markTransitionComplete(entry)
                }
                return Unit
            }
            17 -> {
                val list = receiver as ImmutableList<*>
                val target = argument as DalbeViaShippingType
                // Picks the list element whose id matches the target, so the returned state holds
                // the list's own instance rather than the target. The first call throws
                // NoSuchElementException if no element has that id.
                return mutableStateOf(list.first { (it as DalbeViaShippingType).id == target.id })
            }
            18 -> {
                val fn = receiver as (ProfileAction) -> Unit
                fn.invoke(argument as ProfileAction)
                return Unit
            }
            19 -> {
                val model = argument as ImageModel
                val fn = receiver as (Uri) -> Unit
                val uri = model.linkTo
                // Images without a link do nothing, so the callback only ever gets a non-null Uri.
                if (uri != null) fn.invoke(uri)
                return Unit
            }
            20 -> {
                val coroutineScope = receiver as CoroutineScope
                val listState = argument as ListState
                // Starts a new coroutine in the given scope and returns at once, without waiting
                // for the load to finish.
                coroutineScope.launch(block = LoadMoreLambda(3, null, listState))
                return Unit
            }
            21 -> {
                val fn = receiver as (DalbeViaWarranty) -> Unit
                fn.invoke(argument as DalbeViaWarranty)
                return Unit
            }
            22 -> {
                val fn = receiver as (String) -> Unit
                val uiState = argument as ParcelReceivedConfirmationUiState.ParcelDeliveryInfo
                // Passes only the shipping step text to the callback and ignores the rest of the
                // UI state.
                fn.invoke(uiState.pelbeRaConfirmationUIModel.shippingStep)
                return Unit
            }
            23 -> {
                val fn = receiver as (Double, Double, String) -> Unit
                val pickup = argument as PickupPoint
                // Calls with latitude first, then longitude, then the pickup name.
                fn.invoke(pickup.pickupCoordinates.latitude, pickup.pickupCoordinates.longitude, pickup.pickupName)
                return Unit
            }
            24 -> {
                val fn = receiver as (Boolean?, String, String?, String?) -> Unit
                val uiState = argument as ParcelReceivedConfirmationUiState.ParcelDeliveryInfo
                val timeline = uiState.pelbeRaConfirmationUIModel.timelineConfig
                val step = timeline?.parcelDeliveryStep
                // The step key is null when either the timeline or its delivery step is missing.
                // Otherwise it is derived from the step.
                val stepKey = if (timeline != null && step != null) {
                    DeliveryFormats.toStepKey(step)
                } else null
                fn.invoke(uiState.isPro, uiState.purchaseId, uiState.shippingType, stepKey)
                return Unit
            }
            25 -> {
                val image = argument as ClickableImagesGroupModel.Image
                val fn = receiver as (Uri) -> Unit
                val uri = image.linkTo
                // Same rule as kind 19: a null link is skipped.
                if (uri != null) fn.invoke(uri)
                return Unit
            }
            26 -> {
                val ref1 = receiver as Ref.ObjectRef<*>
                val ref2 = argument as Ref.ObjectRef<*>
                // The first reference must hold a non-null Closeable, because casting null here
                // throws. The second reference may be empty and is then skipped. Each close goes
                // through closeQuietly.
                Closeables.closeQuietly(ref1.element as Closeable)
                (ref2.element as Closeable?)?.let { Closeables.closeQuietly(it) }
                return Unit
            }
            27 -> {
                val fn = receiver as (CompanyTypologyModel) -> Unit
                fn.invoke(argument as CompanyTypologyModel)
                return Unit
            }
            28 -> {
                val navigator = receiver as QuickReplyNavigator
                val baseStore = argument as BaseStore
                val quickReply = baseStore as QuickReply
                val dialogFactory = navigator as QuickReplyDialogFactory
                // Both casts must succeed: the store must be a QuickReply and the navigator a
                // QuickReplyDialogFactory. The dialog is built for the reply's ad.
                return dialogFactory.createFragment(quickReply.ad)
            }
            else -> {
                val fragment = receiver as BookmarksFragment
                val quantityState = argument as State<Int>
                // Reached for every kind not matched above, including negative numbers and numbers
                // above 28.
                val metricMap = fragment.metricsState.value as ImmutableMap<Int, String>
                // Pairs each metric label with a count. Only key 1 takes the current quantity and
                // every other key gets 0. For example, with {1:"a", 2:"b"} and a quantity of 5,
                // the result is {1:("a",5), 2:("b",0)}.
                val transform = metricMap.mapValues { (key, value) ->
                    value to if (key == 1) quantityState.value else 0
                }
                return transform.toImmutableMap()
            }
        }
    }
}
