/*
 * Sends many unrelated screen actions through one function object. Each ActionCallback holds an
 * integer id and a captured receiver, and invoke casts both the receiver and its argument to the
 * types that id expects. Branches include ones that edit accessibility semantics, ones that build
 * view models from factory components, ones that copy UI state with one field changed, and ones
 * that navigate or send tracking events. Side-effect branches return Unit, while builder and
 * lookup branches return the new value, so callers must read the result according to the id they
 * created. Any id that no numbered branch matches falls to the pickup-points map branch.
 */
package app.param

import Nf0.E_2
import Nf0.O_2
import advantages.DynamicStoreViewModel
import androidx.lifecycle.viewModelScope
import areacode2.AreaCode
import app.confirm.WalletCancelIntent
import app.confirm.WalletCancelIntentOne
import app.confirm.WalletCancelIntentThree
import app.confirm.WalletCancelIntentTwo
import app.di2.AdvantagesViewModelFactory
import app.di2.BiometricEnrollmentViewModelFactory
import app.di2.EvroLorViewModelFactory
import app.di2.DescriptionViewModelFactory
import app.di2.PhoneNumberSelectionViewModelFactory
import app.di2.TravelTimeViewModelFactory
import app.di2.ViewModelComponent
import app.errormodal.ErrorModalStyle
import authtracking.BackPressEvent
import biometric.tracking.AuthScreen
import velvelix.ui.BundleComposables
import com.fenlelia.features.welrera.ui.OpenCameraEffect
import com.fenlelia.features.welrera.ui.WelreRaActivity
import com.fenlelia.features.welrera.ui.WelreRaViewModel
import com.fenlelia.features.welrera.ui.ShowPermissionDeniedEffect
import com.google.android.gms.internal.measurement.B1_2
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState
import adoptions.navigation.DepositSuccess
import app.adview2.AdViewModel
import app.deposit.state.ChoiceItemState
import fr.ixvator.features.obvenex.ui.dynamicform.state.HelperModalState
import fr.ixvator.core.search.SearchRequest
import fr.ixvator.features.dallatra.DallaTraArgs
import fr.ixvator.features.dallatra.phonenumberselection.PhoneNumberSelectionViewModel
import fr.ixvator.features.dallatra.policies.DallaTraPolicies
import fr.ixvator.features.adview.verticals.bdc.evrolor.pro.AdViewEvroLorFragment
import fr.ixvator.features.adview.verticals.jobs.advantages.DaldaVelCompanyAdvantagesFragment
import fr.ixvator.features.adview.verticals.jobs.description.DaldaVelCompanyDescriptionFragment
import fr.ixvator.features.adview.verticals.jobs.traveltime.DaldaVelTravelTimeFragment
import fr.ixvator.features.authenttwofactorauthnotification.ui.AuthentTwoFactorAuthNotificationActivity
import fr.ixvator.features.biometricenrollment.BiometricDashboardState
import fr.ixvator.features.biometricenrollment.BiometricDashboardViewModel
import fr.ixvator.features.biometricenrollment.BiometricEnrollmentViewModel
import fr.ixvator.features.biometricenrollment.BiometricRegistrationHandler
import fr.ixvator.features.obvenex.ui.DynamicAdEditLauncherActivity
import fr.ixvator.features.gardalio.entities.MeldeVikDayUIModel
import fr.ixvator.features.fenlelio.MessagingActivationDialogFragment
import fr.ixvator.features.p2pavailabilityconfirmation.OblaRexActivity
import fr.ixvator.features.p2pavailabilityconfirmation.part.OblaRexPartUiState
import fr.ixvator.features.paymentconfirmation.ui.verticals.ldv.PaymentConfirmationLdvFragment
import fr.ixvator.features.ralrono.ui.cancel.confirmation.WalletCancelConfirmationFragment
import fr.ixvator.features.ralrono.ui.cancel.success.WalletCancelSuccessFragment
import fr.ixvator.kyc.presentation.TextInputState
import fr.ixvator.kyc.presentation.UiState
import fr.ixvator.p2pcore.models.PickupPointsMapSource
import fragments.FragmentNavigation
import app.ads.grid.ColumnLayout
import app.fenlelio.IconProvider
import icons.IconResource
import java.time.format.DateTimeFormatter
import app.search.requests.FeatureTrackingValue
import ldvevents.SplitPaymentOrderSelected
import deposit.location2.AvailableLocation
import modals.ErrorModals
import app.accountcreation.PhoneNumberSelectionNavigation
import questions.LocationViewState
import app.alerts.QuestionKey
import searchresults.SearchResultsIntents
import sources.DataSource
import app.coroutines11.SuspendTask
import tracking.TrackingEvent
import usecases.DallaTraUseCaseGroup

/** One callback class shared by several screens; [id] selects the behaviour, [receiver] is the captured object. */
class ActionCallback(val id: Int, val receiver: Any?) : (Any?) -> Any? {
    /**
     * Most branches cast without checking first, so a receiver or action of the wrong type for the
     * chosen id throws ClassCastException. Branch 17 is the only one that accepts a null receiver.
     */
    override fun invoke(action: Any?): Any? = when (id) {
        0 -> {
            val topParam = receiver as TopParam
            val semantics = action as E1.l
            E1.w_2.l(semantics, topParam.contentDescription)
            Unit
        }
        1 -> {
            val activity = receiver as DynamicAdEditLauncherActivity
            val successState = action as DepositSuccess
            val navigator = activity.obveNexNavigator
            activity.startActivity(
                navigator.createDepositIntent(
                    activity,
                    successState.userJourney,
                    successState.adTypeId,
                    successState.categoryId,
                    successState.subjectTitle,
                    successState.listId,
                    null,
                    null,
                )
            )
            // finish() runs right after startActivity, so the launcher activity closes once the
            // deposit intent is sent. The two trailing nulls fill createDepositIntent's last two
            // arguments.
            activity.finish()
            Unit
        }
        2 -> {
            val map = receiver as Map<*, *>
            // The result is the map entry plus a tab. For example, key "a" in {a=1} gives "1\t",
            // while a missing key gives the text "null" followed by a tab.
            val key = action as String
            "${map[key]}\t"
        }
        3 -> {
            (receiver as androidx.lifecycle.N_2).l(action)
            Unit
        }
        4 -> {
            val fragment = receiver as DaldaVelCompanyAdvantagesFragment
            val factory = action as AdvantagesViewModelFactory
            val store = fragment.adViewDynamicStore
            // The view model component must be a ViewModelComponent to reach adViewBridge. Branch
            // 20 uses the same store-plus-bridge pattern but builds AdViewModel instead of
            // DynamicStoreViewModel.
            val bridge = (factory.components.viewModelComponent as ViewModelComponent).adViewBridge()
            DynamicStoreViewModel(store, bridge)
        }
        5 -> {
            val location = receiver as AvailableLocation
            val cameraPositionState = action as CameraPositionState
            // Assigning position replaces the camera outright with the location's coordinates at
            // its stored zoom.
            cameraPositionState.position =
                CameraPosition.fromLatLngZoom(location.coordinates.toLatLng(), location.zoom)
            Unit
        }
        6 -> {
            val source = receiver as DataSource
            // The action argument is ignored, and whatever Qf0.l returns becomes the callback's
            // result.
            Qf0.l(SuspendTask(11, null, source))
        }
        7 -> {
            val fragment = receiver as WalletCancelConfirmationFragment
            val event = action as WalletCancelIntent
            // WalletCancelIntent is handled as a closed set. Two shows an error modal, Three shows
            // the success fragment in the content container, and One calls W() on the parent
            // fragment manager. Any other subtype throws NoWhenBranchMatchedException.
            if (event is WalletCancelIntentTwo) {
                ErrorModals.show(fragment.parentFragmentManager, false, ErrorModalStyle.Modal, null, 12)
            } else if (event is WalletCancelIntentThree) {
                FragmentNavigation.showFragment(
                    fragment.parentFragmentManager,
                    android.R.id.content,
                    "WalletCancelSuccessFragment",
                    true,
                    WalletCancelSuccessFragment.Companion::newInstance,
                    56,
                )
            } else {
                if (event !is WalletCancelIntentOne) {
                    throw NoWhenBranchMatchedException()
                }
                fragment.parentFragmentManager.W()
            }
            Unit
        }
        8 -> {
            val areaCode = receiver as AreaCode
            (action as UiState).copy(areaCode = areaCode)
        }
        9 -> {
            val nameTextFieldState = receiver as TextInputState
            (action as UiState).copy(nameTextFieldState = nameTextFieldState)
        }
        10 -> {
            val value = receiver as Z0.o_2
            val semantics = action as E1.l
            E1.w_2.m(semantics, value)
            Unit
        }
        11 -> {
            // Calls each entry's a.b with the action and that entry's own b, in list order, and
            // does nothing for an empty list. The ArrayList cast throws if c holds any other list
            // type.
            for (entry in (receiver as bg0.o_2).c as ArrayList<bg0.n_2>) {
                entry.a.b(action, entry.b)
            }
            Unit
        }
        12 -> {
            val fragment = receiver as AdViewEvroLorFragment
            val factory = action as EvroLorViewModelFactory
            // Unlike branches 4, 20 and 27, this branch lets the factory build the view model
            // directly from the fragment's store.
            factory.create(fragment.adViewDynamicStore)
        }
        13 -> {
            val state = receiver as HelperModalState
            val semantics = action as E1.l
            // accessibleLinkText wins when it is present, and linkText is used only when it is
            // null. For example, null and "Help" yields "Help".
            E1.w_2.l(semantics, state.accessibleLinkText ?: state.linkText)
            Unit
        }
        14 -> {
            val viewModel = receiver as WelreRaViewModel
            // true passes OpenCameraEffect to E_2.B in the view model's scope. false passes
            // ShowPermissionDeniedEffect to E_2.C and then sends a consent-error tracking event.
            when (action as Boolean) {
                true -> E_2.B(viewModel.viewModelScope, null, null, OpenCameraEffect(viewModel, null), 3)
                false -> {
                    E_2.C(viewModel.viewModelScope, ShowPermissionDeniedEffect(viewModel, null))
                    val tracker = viewModel.consentTracker
                    // The tracker's params map is changed in place before send, so these three
                    // keys overwrite any earlier values stored under them. The cast throws if
                    // params is not a LinkedHashMap.
                    val params = tracker.params as LinkedHashMap<String, Any?>
                    params["step_name"] = "choose_photo"
                    params["action"] = "event_cta"
                    params["action_value"] = "no_consent"
                    TrackingEvent.send(tracker, "visual_search-search_by_image-consent_error")
                }
            }
            Unit
        }
        15 -> {
            val activity = receiver as WelreRaActivity
            val listingId = action as Long
            val navigator = activity.searchResultsNavigator
            // The created value is returned rather than launched here, unlike branch 1 and the
            // fallback branch, which call startActivity themselves.
            SearchResultsIntents.create(
                navigator,
                listingId,
                false,
                null,
                SearchRequest.ListingSource.DIRECT_SEARCH,
                null,
                22,
            )
        }
        16 -> {
            (receiver as MessagingActivationDialogFragment).viewModel.onBackPressed()
            Unit
        }
        17 -> {
            val key = action as String
            (receiver as FeatureTrackingValue?)?.values?.get(key) as String? ?: key
        }
        18 -> {
            val flow = receiver as DallaTraArgs.Flow
            val components = (action as PhoneNumberSelectionViewModelFactory).components
            val viewModelComponent = components.viewModelComponent as ViewModelComponent
            val savedStateHandle = viewModelComponent.savedStateHandle
            val appComponent = components.appComponent
            // Dependencies are built by hand from the factory's app and view model components,
            // since the factory does not construct this view model itself.
            val useCaseGroup =
                appComponent.dallaTraUseCaseGroupProvider.get() as DallaTraUseCaseGroup
            val phoneTypeChecker = viewModelComponent.phoneTypeChecker()
            val countryCodeRepository = appComponent.countryCodeRepository()
            val policies = DallaTraPolicies(0)
            val dispatcher = O_2.a
            B1_2.l(dispatcher)
            // Arguments are positional, so their order must match the constructor. Only flow comes
            // from the receiver; B1_2.l has already been called on the O_2.a dispatcher before it
            // is passed in.
            PhoneNumberSelectionViewModel(
                savedStateHandle,
                useCaseGroup,
                phoneTypeChecker,
                countryCodeRepository,
                policies,
                flow,
                dispatcher,
            )
        }
        19 -> {
            (receiver as PhoneNumberSelectionNavigation).phoneNumberRouter.navigate()
            Unit
        }
        20 -> {
            val fragment = receiver as DaldaVelCompanyDescriptionFragment
            val factory = action as DescriptionViewModelFactory
            val store = fragment.adViewDynamicStore
            val bridge = (factory.components.viewModelComponent as ViewModelComponent).adViewBridge()
            AdViewModel(store, bridge)
        }
        21 -> {
            val activity = receiver as AuthentTwoFactorAuthNotificationActivity
            // This branch only records BackPressEvent and performs no navigation itself.
            activity.tracker.track(BackPressEvent)
            Unit
        }
        22 -> {
            val layout = receiver as ColumnLayout
            val lazyGrid = action as o0.i_2
            // The count passed scales with the column count. For example, 3 columns times
            // GRID_VISIBLE_ITEM_COUNT of 4 gives 12.
            o0.i_2.h(
                lazyGrid,
                layout.columnCount * GRID_VISIBLE_ITEM_COUNT,
                null,
                BundleComposables.BundleBadgeLambda,
                14,
            )
            Unit
        }
        23 -> {
            val fragment = receiver as PaymentConfirmationLdvFragment
            fragment.viewModel.sendEvent(SplitPaymentOrderSelected)
            Unit
        }
        24 -> {
            val viewModel = receiver as BiometricDashboardViewModel
            // isServerProcessing is set to true before BiometricRegistrationHandler is handed to
            // E_2.B, so the state already reflects processing when the handler receives the view
            // model. The cast requires stateStore to hold a BiometricDashboardState.
            viewModel.setState(
                (viewModel.stateStore.state.value as BiometricDashboardState).copy(isServerProcessing = true)
            )
            E_2.B(viewModel.viewModelScope, null, null, BiometricRegistrationHandler(viewModel, null), 3)
            Unit
        }
        25 -> {
            val screen = receiver as AuthScreen
            val components = (action as BiometricEnrollmentViewModelFactory).components
            val appComponent = components.appComponent
            val biometricTracker = appComponent.biometricTracker()
            val savedStateHandle = (components.viewModelComponent as ViewModelComponent).savedStateHandle
            val biometricService = appComponent.biometricService()
            val keyStoreRepository = appComponent.keyStoreRepository()
            // Built like branch 18 from factory components, with the AuthScreen receiver passed as
            // the last constructor argument.
            BiometricEnrollmentViewModel(
                biometricTracker,
                savedStateHandle,
                biometricService,
                keyStoreRepository,
                screen,
            )
        }
        26 -> {
            val state = receiver as LocationViewState
            val choice = action as ChoiceItemState
            var icon: IconResource? = null
            // Only real estate type choices carry a dedicated icon
            if (state.questionIdentifier == QuestionKey.REAL_ESTATE_TYPE.questionIdentifier) {
                // Choice ids "1" and "5" use IconProvider icons, and "2" to "4" use fixed resource
                // icons. Any other id, or any other question, ends at IconProvider.fallback(), so
                // id "7" yields the fallback icon.
                icon = when (choice.choiceId) {
                    "1" -> IconProvider.house()
                    "2" -> IconResource(2131231986)
                    "3" -> IconResource(2131232165)
                    "4" -> IconResource(2131232272)
                    "5" -> IconProvider.other()
                    else -> null
                }
            }
            icon ?: IconProvider.fallback()
        }
        27 -> {
            val fragment = receiver as DaldaVelTravelTimeFragment
            val factory = action as TravelTimeViewModelFactory
            val store = fragment.adViewDynamicStore
            val tracker = fragment.daldaVelTravelTimeTracker
            // Passes the fragment's travel-time tracker along with its store, while branch 12
            // passes only the store.
            factory.create(store, tracker)
        }
        28 -> {
            val model = receiver as MeldeVikDayUIModel
            val semantics = action as E1.l
            E1.x_2.a(semantics)
            // E1.x_2.a is applied to the semantics before the test tag is set. The tag appends the
            // zero-padded year-month-day to a fixed prefix, so month 3 and day 5 appear as
            // "-03-05".
            E1.w_2.s(
                semantics,
                "TestTag::Day" + model.localDate.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")),
            )
            Unit
        }
        else -> {
            // Catch-all for every id the numbered branches miss, negative ids included. It opens
            // the pickup points map intent with the item's latitude and longitude, the pickup
            // points and the map title, using SELLER_POST_PAYIN as the source.
            val activity = receiver as OblaRexActivity
            val data = action as OblaRexPartUiState.OblaRexData
            val navigator = activity.showPickupPointsMapNavigator
            val coordinates = data.itemCoordinates
            activity.startActivity(
                navigator.createIntent(
                    activity,
                    coordinates.latitude,
                    coordinates.longitude,
                    data.pickupPoints,
                    PickupPointsMapSource.SELLER_POST_PAYIN,
                    data.mapTitle,
                )
            )
            Unit
        }
    }
}

/**
 * Branch 22 multiplies this by ColumnLayout.columnCount to get the count it passes to o0.i_2.h.
 */
private const val GRID_VISIBLE_ITEM_COUNT = 4
