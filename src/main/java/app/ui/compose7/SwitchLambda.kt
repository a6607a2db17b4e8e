/*
 * Bundles many unrelated one-argument callbacks into one function object. `kind` picks the branch,
 * `target` is the object the callback was built around, and `input` is the value passed on each
 * call. Every branch casts `target` and `input` to the types it expects, so a `kind` paired with
 * the wrong target or argument fails with ClassCastException instead of being ignored. Branches
 * either act on the target and return Unit, build a view model or view state from a factory, or
 * return a modified copy of a UI state. Any `kind` outside 0 to 28 falls to the last branch.
 */
package app.ui.compose7

import ad.bottombar.BottomBarViewModel
import ad.eligibility.AdEligibilityChecker
import ad.pricing.AdPriceResolver
import ad.pricing.UtilityVehiclePriceResolver
import adview2.AdViewModel
import eltavan.EltaVanViewModel
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.addressform.BillingAddressViewModel
import app.adview.carsummary.CarSummaryViewModel
import app.ads.view.AdExtraParamsKt
import app.bookmarks.mivavan.RefreshMivaVanAds
import app.bookmarks.ui.BookmarksBase
import app.bookmarks.ui.ShowListingEvent
import app.category.filter.NonServiceCategoryFilter
import app.common.JobSearchSuspendLambda
import app.consumptions.CalendarViewModel
import app.coroutines5.ParcelShipmentConfirmationViewModel
import app.di2.AdViewFactory
import app.di2.ArgusFactory
import app.di2.BottomBarManageFactory
import app.di2.CrashReporter
import app.di2.ModelFactory
import app.di2.ScopeFactory
import app.di2.ViewStateFactory
import app.experience.ExperienceStore
import app.holidays.host.ApproveBookingCoroutine
import app.holidays.host.BookingsViewModel
import app.logging2.DebugLogBuffer
import app.map.UiActionHandler
import app.mapping3.SurveyNavigator
import app.moderation.ProfilePictureViewModel
import app.outcome.Outcome.Failure
import app.outcome.Outcome
import app.outcome.Outcome.Success
import app.parcel.model.CustomShippingTracking
import app.parcel.model.PrepareParcel
import app.result.FailureResult
import app.search2.SearchResultsContainerFragmentFactory
import app.ui.coroutines2.ExperienceImageUpload
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.internal.ads.Oc
import di.DateConverter
import fr.ixvator.ixbevel.iban.update.UpdateIbanActivity
import fr.ixvator.ixbevel.iban.update.UpdateIbanResult
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.search.SortType
import fr.ixvator.features.adreport.ui.AdReportActivity
import fr.ixvator.features.adview.AdViewActivity
import fr.ixvator.features.adview.verticals.common.services.AdViewServicesFragment
import fr.ixvator.features.adview.verticals.common.zensatix.AdViewZensaTixFragment
import fr.ixvator.features.adview.verticals.common.status.AdViewStatusFragment
import fr.ixvator.features.adview.verticals.common.titleprice.EltaVanFragment
import fr.ixvator.features.adview.verticals.vehicle.argus.AdViewArgusFragment
import fr.ixvator.features.bookmarks.ui.BookmarksActivity
import fr.ixvator.features.bookmarks.ui.BookmarksFragment
import fr.ixvator.features.bookmarks.ui.BookmarksPlaceholderFragment
import fr.ixvator.features.bookmarks.ui.mivavan.MivaVanAdsViewModel
import fr.ixvator.features.renleren.preparation.ParcelPreparationViewModelUiState
import fr.ixvator.features.renleren.preparation.views.ParcelPreparationActivity
import fr.ixvator.features.renleren.shipmentconfirmation.models.CarrierItem
import fr.ixvator.features.renleren.shipmentconfirmation.models.ParcelShipmentConfirmationUiState
import fr.ixvator.features.renleren.shipmentconfirmation.models.TrackingNumberErrorType
import fr.ixvator.features.partprofilepicture.ui.edit.ZalvaVikPictureEditDialogFragment
import fr.ixvator.features.subscriptions.consumptions.ConsumptionsActivity
import fr.ixvator.quadera.form.experience.QuadeRaExperienceComposeFragment
import fr.ixvator.libraries.adviewshared.bottombar.BottomBarManageFragment
import fr.ixvator.libraries.messagingnotification.receivers.NotificationDismissedBroadcastReceiver
import fr.ixvator.libraries.searchfilterscompose.filters.Color
import fr.ixvator.p2pcore.models.PickupPointsMapSource
import fr.ixvator.repositories.credentialsprorepository.entities.identityinformation.IdentityInformationFailureMapper
import melvania.ui.NavDestination
import java.time.LocalDate
import kotlinx.coroutines.launch
import navigation.KeyedBundle
import navigation.NavigationOptions
import serialization2.ModelSerializer
import tracking.AdSearchTracker
import web.UrlOpener
import androidx.compose.ui.graphics.Color as ComposeColor

/**
 * `kind` is fixed at construction, so one instance always runs the same branch. Only kind 25 casts
 * `target` to a nullable type, so a null target fails the cast in every other branch.
 */
class SwitchLambda(
    val kind: Int,
    val target: Any?
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val fragment = target as AdViewServicesFragment
                // The crash reporter is only type-checked. The view model is built from the
                // fragment's dynamic store alone.
                input as CrashReporter
                return HolidayRentalsViewModel(
                    fragment.adViewDynamicStore,
                    SurveyNavigator(8)
                )
            }
            1 -> {
                val bundle = target as KeyedBundle
                val key = input as String
                // Returns true when `key` is absent from the bundle's keys and false when it is
                // present.
                return !bundle.keys().contains(key)
            }
            2 -> {
                val activity = target as UpdateIbanActivity
                val callback = input as OnBackPressedCallback
                // Disabling the callback before calling onBackPressed keeps the dispatcher from
                // routing the press back into this same callback. The press then reaches the next
                // handler instead of looping.
                callback.isEnabled = false
                // Result code 0 is Activity.RESULT_CANCELED. The extra carries
                // UpdateIbanResult.Cancelled under the "intent:updateIban" key for the caller.
                activity.setResult(
                    0,
                    Intent().putExtra("intent:updateIban", UpdateIbanResult.Cancelled)
                )
                activity.onBackPressedDispatcher.onBackPressed()
                return Unit
            }
            3 -> {
                val fragment = target as AdViewZensaTixFragment
                val factory = input as ModelFactory
                return factory.createModel(fragment.adViewDynamicStore)
            }
            4 -> {
                val activity = target as BookmarksActivity
                val callback = input as OnBackPressedCallback
                // Scans the visible fragments in order and takes the first whose child manager has
                // at least one back stack entry. One back press pops only that one stack.
                val childFragmentManager = activity.supportFragmentManager.fragments.asSequence().filter {
                    it.isVisible
                }.map { it.childFragmentManager }.find { it.backStackEntryCount > 0 }
                if (childFragmentManager != null) {
                    childFragmentManager.popBackStack()
                } else {
                    // With no nested back stack left, the same disable-then-dispatch step as kind
                    // 2 hands the press to the next handler.
                    callback.isEnabled = false
                    activity.onBackPressedDispatcher.onBackPressed()
                }
                return Unit
            }
            5 -> {
                val fragment = target as BookmarksFragment
                val position = input as Int
                // The second argument makes the pager animate to `position` instead of jumping.
                fragment.binding.viewPager.setCurrentItem(position, true)
                return Unit
            }
            6 -> {
                val fragment = target as BookmarksPlaceholderFragment
                val event = input as BookmarksBase
                // Only ShowListingEvent is handled. Any other BookmarksBase value throws
                // NoWhenBranchMatchedException.
                if (event is ShowListingEvent) {
                    val searchRequestModelId = event.searchRequestModelId
                    val listingSource = event.listingSource
                    val newAdsSeparatorDate = event.newAdsSeparatorDate
                    // Popping inclusively removes an earlier container and everything above it.
                    // After the replace below, the back stack holds at most one entry under this
                    // tag.
                    if (fragment.childFragmentManager.findFragmentByTag("SearchResultsContainerFragment") != null) {
                        fragment.childFragmentManager.popBackStack(
                            "SearchResultsContainerFragment",
                            FragmentManager.POP_BACK_STACK_INCLUSIVE
                        )
                    }
                    // The listing is always sorted by date descending, while the model id, source
                    // and separator date come from the event.
                    val searchResultsContainerFragment = SearchResultsContainerFragmentFactory.newInstance(
                        fragment.searchResultsContainerFragmentNavigator,
                        searchRequestModelId,
                        false,
                        SortType.SORT_BY_DATE_DESCENDANT,
                        listingSource,
                        newAdsSeparatorDate,
                        2
                    )
                    val transaction = fragment.childFragmentManager.beginTransaction()
                    transaction.replace(2131427654, searchResultsContainerFragment, "SearchResultsContainerFragment")
                    // Adding the transaction under the same tag is what lets the next event find
                    // and pop this container.
                    transaction.addToBackStack("SearchResultsContainerFragment")
                    transaction.commit()
                } else {
                    throw NoWhenBranchMatchedException()
                }
                return Unit
            }
            7 -> {
                val viewModel = target as BillingAddressViewModel
                val selectedRelayPointId = input as String
                viewModel.selectedRelayPointId.value = selectedRelayPointId
                return Unit
            }
            8 -> {
                val activity = target as ParcelPreparationActivity
                val preparation = input as ParcelPreparationViewModelUiState.ParcelPreparation
                // Opens the pickup-point map at the item's coordinates, with its estimated weight
                // and shipping type. The source is always SELLER_POST_PAYIN.
                val intent = activity.showPickupPointsMapNavigator.newIntent(
                    activity,
                    preparation.itemCoordinates.latitude,
                    preparation.itemCoordinates.longitude,
                    preparation.itemEstimatedWeight,
                    PickupPointsMapSource.SELLER_POST_PAYIN,
                    preparation.shippingType
                )
                activity.startActivity(intent)
                return Unit
            }
            9 -> {
                val fragment = target as QuadeRaExperienceComposeFragment
                val uri = input as Uri?
                if (uri != null) {
                    // Cancel a previous upload before starting a new one
                    fragment.imageJob?.cancel()
                    // A null URI does nothing and leaves any running upload alone. Storing the new
                    // job in imageJob is what lets the next URI cancel it.
                    fragment.imageJob = fragment.lifecycleScope.launch(
                        block = ExperienceImageUpload(fragment, uri, null, 14)
                    )
                }
                return Unit
            }
            10 -> {
                val store = target as ExperienceStore
                val value = input as String
                store.experienceState.value = value
                return Unit
            }
            11 -> {
                val pendingResult = target as BroadcastReceiver.PendingResult
                // The throwable is only type-checked. Whatever failed, the pending result is
                // finished so the asynchronous broadcast is released.
                input as Throwable
                pendingResult.finish()
                return Unit
            }
            12 -> {
                val activity = target as AdReportActivity
                val url = input as String
                UrlOpener.openUrl(activity, url)
                return Unit
            }
            13 -> {
                val activity = target as ConsumptionsActivity
                val date = input as LocalDate
                // The activity's view model is cast to CalendarViewModel, so a different model
                // type fails here before any month is selected.
                val viewModel = activity.viewModel.value as CalendarViewModel
                viewModel.selectMonth(date, true)
                return Unit
            }
            14 -> {
                val fragment = target as BottomBarManageFragment
                val factory = input as BottomBarManageFactory
                // A missing "ad" argument throws IllegalArgumentException, and a parcelable that
                // is not an Ad fails at the cast below.
                val parcelable = fragment.requireArguments().getParcelable<Parcelable>("ad")
                    ?: throw IllegalArgumentException("Required value was null.")
                val ad = parcelable as Ad
                // The user use case comes from the singleton component and feeds the eligibility
                // checker given to the view model.
                val getUserUseCase = factory.component.singletonComponent.getUserUseCaseProvider.get()
                return BottomBarViewModel(ad, AdEligibilityChecker(getUserUseCase, 0))
            }
            15 -> {
                val adError = target as LoadAdError
                val logger = input as DebugLogBuffer
                // Kotlin string templates print a missing cause as "null", so the line is always
                // written.
                logger.addLine("Response : AD FAILED TO LOAD / msg = ${adError.message} / cause = ${adError.cause}")
                return Unit
            }
            16 -> {
                val activity = target as AdViewActivity
                val factory = input as AdViewFactory
                val singletonComponent = factory.component.singletonComponent
                // Pairs the activity's dynamic store with dependencies taken from the factory's
                // singleton component.
                return AdViewModel(
                    activity.dynamicStore,
                    singletonComponent.searchRequestFactoryProvider.get(),
                    AdSearchTracker(false, 29),
                    singletonComponent.adViewMapper(),
                    singletonComponent.adViewRepositoryProvider.get(),
                    singletonComponent.adViewUseCase()
                )
            }
            17 -> {
                val fragment = target as AdViewStatusFragment
                val factory = input as ViewStateFactory
                return factory.createViewState(fragment.adViewDynamicStore)
            }
            18 -> {
                val fragment = target as AdViewArgusFragment
                input as ArgusFactory
                return CarSummaryViewModel(fragment.adViewDynamicStore)
            }
            19 -> {
                val viewModel = target as MivaVanAdsViewModel
                val position = input as Int
                // The refresh runs in viewModelScope, so it is cancelled when the view model is
                // cleared.
                viewModel.viewModelScope.launch(block = RefreshMivaVanAds(viewModel, position, null))
                return Unit
            }
            20 -> {
                val oc = target as Oc
                // A Success is returned unchanged. A Failure's value is cast to FailureResult and
                // mapped into a new Failure. Any other Outcome subtype throws
                // NoWhenBranchMatchedException.
                val result = input as Outcome
                val mapper = oc.d as IdentityInformationFailureMapper
                if (result is Success) {
                    return result
                } else if (result is Failure) {
                    val failure = result.value as FailureResult
                    return Failure(mapper.map(failure))
                } else {
                    throw NoWhenBranchMatchedException()
                }
            }
            21 -> {
                val viewModel = target as ProfilePictureViewModel
                val uri = input as Uri?
                if (uri != null) {
                    // A null URI launches nothing.
                    viewModel.viewModelScope.launch(block = JobSearchSuspendLambda(viewModel, uri, null, 18))
                }
                return Unit
            }
            22 -> {
                val fragment = target as ZalvaVikPictureEditDialogFragment
                val uri = input as Uri?
                val viewModel = fragment.viewModel
                if (uri != null) {
                    // Same launch as kind 21, run against the dialog fragment's view model.
                    viewModel.viewModelScope.launch(block = JobSearchSuspendLambda(viewModel, uri, null, 18))
                }
                return Unit
            }
            23 -> {
                val multipleColors = target as Color.MultipleColors
                val drawScope = input as DrawScope
                val colors = multipleColors.colors
                // An empty list draws nothing, which also skips dividing the width by a zero
                // count.
                if (colors.isNotEmpty()) {
                    // One vertical stripe per color, spread over the full width
                    val width = drawScope.size.width / colors.size
                    colors.forEachIndexed { index, color ->
                        drawScope.drawRect(
                            color = ComposeColor(color),
                            topLeft = Offset(index * width + 0f, 0f),
                            size = Size(width, drawScope.size.height)
                        )
                    }
                }
                return Unit
            }
            24 -> {
                val fragment = target as EltaVanFragment
                val factory = input as ScopeFactory
                // Every dependency is built in place except the price formatter, which comes from
                // the factory's singleton component.
                return EltaVanViewModel(
                    fragment.adViewDynamicStore,
                    AdPriceResolver(0),
                    DateConverter(false),
                    ModelSerializer(8),
                    NonServiceCategoryFilter(0),
                    AdExtraParamsKt(),
                    UtilityVehiclePriceResolver(),
                    factory.component.singletonComponent.priceFormatter()
                )
            }
            25 -> {
                val destination = target as NavDestination?
                val options = input as NavigationOptions
                // Single-top is set on every call. popUpTo is added only when a destination is
                // given, and it uses that destination's root route.
                options.launchSingleTop = true
                destination?.run {
                    val route = root
                    options.popUpTo(UiActionHandler(17), route)
                }
                return Unit
            }
            26 -> {
                val viewModel = target as BookingsViewModel
                val bookingId = input as String
                // Approval runs in viewModelScope with the given booking id.
                viewModel.viewModelScope.launch(block = ApproveBookingCoroutine(viewModel, bookingId, null))
                return Unit
            }
            27 -> {
                // The view model is only type-checked. The result depends on `input` alone.
                target as ParcelShipmentConfirmationViewModel
                val state = input as ParcelShipmentConfirmationUiState
                val trackingNumber = state.trackingNumber
                // Classifies the tracking number. Null or blank gives EMPTY_STRING, all letters or
                // digits gives NONE, and anything else gives WRONG_FORMAT. For example, "AB12"
                // gives NONE and "AB-12" gives WRONG_FORMAT. isLetterOrDigit follows Unicode, so
                // accented letters count as letters.
                val trackingNumberError = if (trackingNumber.isNullOrBlank()) {
                    TrackingNumberErrorType.EMPTY_STRING
                } else if (trackingNumber.all { it.isLetterOrDigit() }) {
                    TrackingNumberErrorType.NONE
                } else {
                    TrackingNumberErrorType.WRONG_FORMAT
                }
                val isCarrierNameMissing = state.carrierName.isNullOrBlank()
                val hasTrackingNumberError = trackingNumberError != TrackingNumberErrorType.NONE
                // With no known carriers, each flag is raised only when the other field is fine.
                // Carrier "X" with an empty tracking number gives EMPTY_STRING and no carrier
                // flag. A blank carrier with "AB12" gives the carrier flag and NONE.
                if (state.knownCarriersOptions.isEmpty()) {
                    return state.copy(
                        missingTrackingNumberError = if (!isCarrierNameMissing && hasTrackingNumberError) {
                            trackingNumberError
                        } else {
                            TrackingNumberErrorType.NONE
                        },
                        missingCarrierNameError = isCarrierNameMissing && !hasTrackingNumberError
                    )
                } else {
                    val selectedCarrierOption = state.selectedCarrierOption
                    // When carriers exist but neither a Known nor an Other option is selected,
                    // both error fields are cleared.
                    if (selectedCarrierOption !is CarrierItem.Known && selectedCarrierOption !is CarrierItem.Other) {
                        return state.copy(
                            missingTrackingNumberError = TrackingNumberErrorType.NONE,
                            missingCarrierNameError = false
                        )
                    } else {
                        // With a selection, the tracking error is reported as classified. The
                        // carrier-name flag is raised only when Other is selected and the name is
                        // blank, so a Known selection never raises it.
                        return state.copy(
                            missingTrackingNumberError = if (hasTrackingNumberError) {
                                trackingNumberError
                            } else {
                                TrackingNumberErrorType.NONE
                            },
                            missingCarrierNameError = selectedCarrierOption is CarrierItem.Other && isCarrierNameMissing
                        )
                    }
                }
            }
            28 -> {
                val tracking = target as CustomShippingTracking
                val state = input as ParcelShipmentConfirmationUiState
                // Replaces the known carrier options with one Known item per available option,
                // keeping their order.
                return state.copy(
                    knownCarriersOptions = tracking.availableOptions.map { CarrierItem.Known(it) }
                )
            }
            else -> {
                // Handles every kind not matched above, including negative values and values above
                // 28.
                val prepareParcel = target as PrepareParcel
                val state = input as ParcelShipmentConfirmationUiState
                return state.copy(
                    shippingType = prepareParcel.shippingType,
                    isRelayPoint = listOf("relais_colis_max", "relais_colis_drive").contains(prepareParcel.shippingType),
                    parcelCoordinates = ParcelShipmentConfirmationUiState.ParcelCoordinates(
                        prepareParcel.itemCoordinates.latitude,
                        prepareParcel.itemCoordinates.longitude
                    ),
                    parcelEstimatedWeight = prepareParcel.itemEstimatedWeight,
                    parcelShippingLabelUrl = prepareParcel.labelUrl,
                    isError = false
                )
            }
        }
    }
}
