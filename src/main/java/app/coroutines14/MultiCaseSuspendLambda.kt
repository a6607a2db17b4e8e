/*
 * Runs one of many small UI, view-model and I/O jobs, picked by caseIndex, with receiver and
 * payload holding the two inputs each job needs. invoke calls create to build a fresh copy and
 * then runs invokeSuspend on that copy once with a success Unit result. invokeSuspend is an
 * ordinary function, so each branch runs to its end without suspending. Most branches cast
 * receiver and payload to fixed types, start coroutines or observers, and return Unit. Only cases
 * 1, 2, 25 and 28 pass a value back through invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines14

import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import availability.ConfirmAvailabilityEventsCollector
import availability.ConfirmAvailabilitySuccessEventsCollector
import bottombar.BottomBarCollector
import app.home.bottombar.BottomBarViewModel
import app.ad.model2.CaptureMode
import capture.PermissionHolder
import app.postconfirmation.CashPurchaseViewModel
import app.postconfirmation.PartnerPurchaseNavigation
import app.postconfirmation.PostConfirmationViewModel
import app.postconfirmation.DorsaVexAnswerState
import category.CategoryWrapper
import com.fenlelia.usecases.obrarex.variants.models.WelnoZaOption
import com.google.android.gms.internal.ads.aB_2
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import com.google.maps.android.compose.CameraPositionState
import featureflags.ConfirmEvent
import files.FileUris
import flows.FlowSource
import flows.FlowSourceCollector
import flows.FlowSourceRelay
import fr.ixvator.features.jalmevan.model.AutoCompleteAddressField
import fr.ixvator.features.adview.verticals.realestate.common.titleprice.EltaVanFragment
import fr.ixvator.features.authenttwofactorauthnotification.AuthentNotificationData
import fr.ixvator.features.pickupdropoffpointdetailsmap.PickupPointsMapActivity
import fr.ixvator.features.pickupdropoffpointdetailsmap.SearchAddressActivity
import fr.ixvator.features.pickupdropoffpointdetailsmap.activities.personalinformation.PersonalInformationActivity
import fr.ixvator.usecases.seltavik.SortingCriteria
import fr.ixvator.features.realestatelandlorddashboard.ui.error.SeltaVikDashboardMissingAdFragment
import fr.ixvator.features.realestatelandlorddashboard.ui.listing.SeltaVikDashboardListingViewModel
import fr.ixvator.features.realestatelandlorddashboard.ui.profile.CandidateTenantProfileState
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilityFragment
import fr.ixvator.features.vehicleavailability.ui.availability.confirm.ConfirmVehicleAvailabilitySuccessFragment
import fr.ixvator.features.vehicleavailability.ui.availability.deny.ConfirmVehicleUnavailabilityFragment
import fr.ixvator.features.ralrono.ui.iban.WalletIbanActivity
import fr.ixvator.features.vehiclewarranty.ui.pieces.WarrantyPiecesFragment
import holders.FragmentHolder
import app.ad2.FragmentCollector
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.net.URL
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.ui2.FlowLiveDataBridge
import logging.Logger2
import missingad.MissingAdObserver
import personalinformation.PersonalInformationObserver
import pickup.AddressSearchViewModel
import pickup.PickupPointsObserver
import preferences.PreferenceStore
import app.payment.steps.RecentSearchesViewModel
import results.CallbackStatus
import search.SearchRepositoryLoad
import app.network6.ServiceAdapter
import app.feed.ServiceHolder
import tasks.ConfirmUnavailabilityEventsCollector
import tasks.FcmTokenFailedCallTask

/**
 * caseIndex selects the branch in invokeSuspend, and payload is copied unchanged into every
 * instance that create builds. The arity of 2 given to SuspendLambda matches the Function2 it
 * implements.
 */
class MultiCaseSuspendLambda(
    val caseIndex: Int,
    completion: Continuation<Any?>?,
    val payload: Any?,
) : SuspendLambda(2, completion),
    Function2<Any?, Continuation<Any?>, Any?> {

    /**
     * Stays null when only the primary constructor is used. The secondary constructors set it, and
     * create chooses which value the new copy receives.
     */
    var receiver: Any? = null

    /**
     * The argument order differs from the other secondary constructor: here payload comes first
     * and the owner second. A call whose second argument is statically a LifecycleOwner resolves
     * to this overload.
     */
    constructor(
        payload: Any?,
        owner: LifecycleOwner,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, completion, payload) {
        receiver = owner
    }

    /**
     * Takes receiver first and payload second, the reverse of the LifecycleOwner overload, so
     * swapping the arguments silently swaps the two fields.
     */
    constructor(
        receiver: Any?,
        payload: Any?,
        completion: Continuation<Any?>?,
        caseIndex: Int,
    ) : this(caseIndex, completion, payload) {
        this.receiver = receiver
    }

    /**
     * For the listed cases the lambda argument becomes the new receiver and the stored receiver is
     * dropped. For example, case 5 called with "abc" gives a copy whose receiver is "abc" and
     * whose payload is still the AddressSearchViewModel. All other cases ignore value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // These cases work on the value passed to the lambda instead of a captured receiver
        val newReceiver = if (caseIndex in setOf(5, 23, 16, 25, 27, 28)) value else receiver

        return MultiCaseSuspendLambda(
            newReceiver,
            payload,
            completion as Continuation<Any?>,
            caseIndex,
        ) as Continuation<Unit>
    }

    override fun invoke(value: Any?, completion: Continuation<Any?>): Any? {
        // The success Unit result is never read by invokeSuspend, so it only satisfies the
        // signature. Each call works on a new copy, so concurrent invocations don't share receiver
        // state.
        val result = (create(value, completion) as MultiCaseSuspendLambda).invokeSuspend(Result.success(Unit))
        // Case 28 returns a Deferred here, cases 1, 2 and 25 return their computed value, and
        // every other case collapses to Unit even if its branch returned something.
        return if (caseIndex in setOf(1, 2, 25, 28)) result else Unit
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read once into locals so that each branch casts from the same snapshot. A wrong type for
        // the chosen case throws ClassCastException.
        val instance = receiver
        val scope = payload

        when (caseIndex) {
            // The collector runs in the owner's lifecycleScope, so it is cancelled when that
            // lifecycle is destroyed.
            0 -> {
                (instance as LifecycleOwner).lifecycleScope.launch(
                    block = WalletIbanLifecycleCollector(scope as WalletIbanActivity, null)
                )
                return Unit
            }
            1 -> {
                // A missing key yields the false default.
                return ((instance as aB_2).b_4 as PreferenceStore).getBoolean(scope as String, false)
            }
            2 -> {
                // Downloads the picture once into the "pictures" folder and returns its content uri
                val url = URL(instance as String)
                val holder = scope as ServiceHolder
                val directory = File(holder.directory, "pictures")
                directory.mkdirs()
                val urlString = url.toString()
                // Takes the text after the last slash, or the whole string when there is none. For
                // example, ".../img/a.png" gives "a.png", and ".../img/photo" gives "photo", which
                // the next line turns into "photo.jpg".
                val fileName = urlString.substringAfterLast("/", urlString)
                val file = File(directory, if ('.' !in fileName) fileName + ".jpg" else fileName)
                // The uri is computed before any download, so a file already on disk is returned
                // without network access.
                val uri = FileUris.uriFor(holder.application, file)
                if (!file.exists()) {
                    try {
                        FirebasePerfUrlConnection.openStream(url).use { input ->
                            FileOutputStream(file).use { output -> input.copyTo(output) }
                        }
                    } catch (e: Throwable) {
                        // Removes a partly written file, so the next call downloads again instead
                        // of treating a truncated file as cached.
                        file.delete()
                        // The error still reaches the caller after cleanup, so a failed download
                        // returns no uri.
                        throw e
                    }
                }
                return uri
            }
            3 -> {
                val activity = scope as PickupPointsMapActivity
                // Pickup point updates reach the activity's observer only while the given owner's
                // lifecycle allows LiveData delivery.
                FlowLiveDataBridge.observe(
                    activity.viewModel.pickupPoints,
                    instance as LifecycleOwner,
                    PickupPointsObserver(activity, 1)
                )
                return Unit
            }
            4 -> {
                val query = scope as MutableState<String>
                // A query of only spaces, such as "  ", counts as blank and starts no search.
                if (!query.value.isBlank()) {
                    (instance as SearchAddressActivity).searchAddress(query.value)
                }
                return Unit
            }
            5 -> {
                val viewModel = scope as AddressSearchViewModel
                // Keeps the new job in searchJob. This branch overwrites the previous reference
                // and does not cancel it.
                viewModel.searchJob = viewModel.viewModelScope.launch(
                    block = SearchRepositoryLoad(instance as String, viewModel, null, 13)
                )
                return Unit
            }
            6 -> {
                (instance as CashPurchaseViewModel).answerState.value = scope as DorsaVexAnswerState
                return Unit
            }
            7 -> {
                val viewModel = instance as PostConfirmationViewModel
                // The navigation coroutine is tied to the view model's scope and receives the
                // payload list.
                viewModel.viewModelScope.launch(
                    block = PartnerPurchaseNavigation(viewModel, scope as List<*>, null)
                )
                return Unit
            }
            8 -> {
                (instance as (String, CallbackStatus) -> Unit).invoke(scope as String, CallbackStatus.Success)
                return Unit
            }
            9 -> {
                val cameraPositionState = instance as CameraPositionState
                // Bounds are reported only once the camera has stopped. Before the map has a
                // projection, the null chain skips the callback.
                if (!cameraPositionState.isMoving) {
                    val onBoundsChanged = scope as (LatLngBounds) -> Unit
                    cameraPositionState.projection?.visibleRegion?.latLngBounds?.let { onBoundsChanged(it) }
                }
                return Unit
            }
            10 -> {
                val activity = scope as PersonalInformationActivity
                FlowLiveDataBridge.observe(
                    activity.viewModel.state,
                    instance as LifecycleOwner,
                    PersonalInformationObserver(29, activity)
                )
                return Unit
            }
            11 -> {
                val fragment = scope as SeltaVikDashboardMissingAdFragment
                FlowLiveDataBridge.observe(
                    fragment.viewModel.events,
                    instance as LifecycleOwner,
                    MissingAdObserver(0, fragment)
                )
                return Unit
            }
            12 -> {
                val viewModel = instance as RecentSearchesViewModel
                // The job is stored in loadJob and runs in the view model's scope with the
                // category wrapper as input.
                viewModel.loadJob = viewModel.viewModelScope.launch(
                    block = SearchRepositoryLoad(scope as CategoryWrapper, viewModel, null, 15)
                )
                return Unit
            }
            13 -> {
                val viewModel = instance as SeltaVikDashboardListingViewModel
                val listings = viewModel.listings.value
                if (listings != null) {
                    // Only the count of ads matching the filters is updated here; the displayed
                    // list is left as it is. When listings is null, the count keeps its old value.
                    viewModel.filteredCount.value =
                        viewModel.listingFilter.filter(listings, scope as List<*>).ads.size
                }
                return Unit
            }
            14 -> {
                val filters = scope as List<*>
                val viewModel = instance as SeltaVikDashboardListingViewModel
                val listings = viewModel.listings.value
                if (listings != null) {
                    // Filters the full listings and then sorts the result. requireNotNull throws
                    // IllegalArgumentException if no sorting criteria has been set.
                    viewModel.displayedListings.value = viewModel.listingSorter.sort(
                        viewModel.listingFilter.filter(listings, filters),
                        requireNotNull(viewModel.sortingCriteria.value),
                    )
                    // The filters are saved only after the displayed list is updated. A null
                    // listings value saves nothing.
                    viewModel.savedState.save(filters, "saved_state:filters")
                }
                return Unit
            }
            15 -> {
                val criteria = scope as SortingCriteria
                val viewModel = instance as SeltaVikDashboardListingViewModel
                val listings = viewModel.displayedListings.value
                if (listings != null) {
                    // Sorts the already displayed list rather than the full listings, so the
                    // current filters stay applied.
                    viewModel.displayedListings.value = viewModel.listingSorter.sort(listings, criteria)
                    viewModel.savedState.save(criteria, "saved_state:sorting_criteria")
                }
                return Unit
            }
            16 -> {
                (instance as CoroutineScope).launch(
                    block = FragmentCollector(15, null, scope as WarrantyPiecesFragment)
                )
                return Unit
            }
            17 -> {
                val launcher = scope as ActivityResultLauncher<String>
                // For the camera capture modes this requests the CAMERA permission with no launch
                // options and yields Unit.
                return when ((instance as PermissionHolder).mode) {
                    CaptureMode.CAMERA, CaptureMode.CAMERA_VIDEO -> {
                        launcher.launch("android.permission.CAMERA", null)
                        Unit
                    }
                }
            }
            18 -> {
                val fragment = scope as EltaVanFragment
                val owner = instance as LifecycleOwner
                FlowLiveDataBridge.observe(
                    fragment.programViewModel.program,
                    owner,
                    fragment.titlePriceView::onProgramReceived
                )
                // The district name observer is attached only while this flag is enabled. The
                // program observer above is always attached.
                if (ConfirmEvent.enabled.isEnabled()) {
                    FlowLiveDataBridge.observe(
                        fragment.adMapViewModel.districtName,
                        owner,
                        fragment.titlePriceView::onDistrictNameReceived
                    )
                }
                // Started after the observers, in the owner's lifecycleScope, with collector
                // variant 23.
                owner.lifecycleScope.launch(block = FragmentCollector(23, null, fragment))
                return Unit
            }
            19 -> {
                (scope as MutableState<WelnoZaOption>).value = instance as WelnoZaOption
                return Unit
            }
            20 -> {
                (instance as LifecycleOwner).lifecycleScope.launch(
                    block = ConfirmAvailabilityEventsCollector(scope as ConfirmVehicleAvailabilityFragment, null)
                )
                return Unit
            }
            21 -> {
                (instance as LifecycleOwner).lifecycleScope.launch(
                    block = ConfirmAvailabilitySuccessEventsCollector(
                        scope as ConfirmVehicleAvailabilitySuccessFragment,
                        null
                    )
                )
                return Unit
            }
            22 -> {
                // Hides the keyboard only for a non-null string. A null controller makes the hide
                // call a no-op.
                if (instance as String? != null) {
                    (scope as SoftwareKeyboardController?)?.hide()
                }
                return Unit
            }
            23 -> {
                val coroutineScope = instance as ProducerScope<*>
                val source = scope as FlowSource
                // Starts one collector and two relay variants as sibling coroutines in the
                // producer scope. They run concurrently and end when that scope is cancelled or
                // closed.
                coroutineScope.launch(block = FlowSourceCollector(source, coroutineScope, null, 0))
                coroutineScope.launch(block = FlowSourceRelay(source, coroutineScope, null, 0))
                coroutineScope.launch(block = FlowSourceRelay(source, coroutineScope, null, 1))
                return Unit
            }
            24 -> {
                (instance as LifecycleOwner).lifecycleScope.launch(
                    block = ConfirmUnavailabilityEventsCollector(scope as ConfirmVehicleUnavailabilityFragment, null)
                )
                return Unit
            }
            25 -> {
                val bytes = scope as ByteArray
                val deserialized = runCatching {
                    // Reads one serialized object from the payload bytes and closes the stream
                    // afterwards.
                    ObjectInputStream(ByteArrayInputStream(bytes)).use(ObjectInputStream::readObject)
                }
                val logger = Logger2.logger()
                // Read errors are reported through the logger and not rethrown, so the caller gets
                // EMPTY instead of an exception.
                deserialized.exceptionOrNull()?.let { logger.report(it) }
                return if (deserialized.exceptionOrNull() == null) {
                    deserialized.getOrNull() as AuthentNotificationData
                } else {
                    AuthentNotificationData.EMPTY
                }
            }
            26 -> {
                // The payload action runs only while the address field has focus.
                if ((instance as AutoCompleteAddressField).isFocused) {
                    (scope as () -> Unit).invoke()
                }
                return Unit
            }
            27 -> {
                val coroutineScope = instance as CoroutineScope
                val viewModel = scope as BottomBarViewModel
                // Launches collector variants 0 and 1 for the same view model as siblings in the
                // given scope.
                coroutineScope.launch(block = BottomBarCollector(viewModel, null, 0))
                coroutineScope.launch(block = BottomBarCollector(viewModel, null, 1))
                return Unit
            }
            28 -> {
                // Returns the Deferred without awaiting it, so the task's result or failure is
                // left to the caller.
                return (instance as CoroutineScope).async(
                    block = FcmTokenFailedCallTask(4, null, scope as ServiceAdapter)
                )
            }
            else -> {
                // Any index not matched above, including negative ones, ends up here. The receiver
                // must be a FragmentHolder whose tertiary is a Fragment.
                val holder = instance as FragmentHolder
                val fragment = holder.tertiary as Fragment
                val result = scope as CandidateTenantProfileState

                // Publishes the tenant id and favourite flag under the request key, for a listener
                // registered with the same key to receive.
                fragment.setFragmentResult(
                    "listing_fragment_result:request_key",
                    bundleOf(
                        "listing_fragment_result:user_id" to result.tenantId,
                        "listing_fragment_result:is_favorite" to result.isTenantInFavorite,
                    )
                )
                return Unit
            }
        }
    }
}
