/*
 * Wires a host's ads list and bookings screens into Compose navigation. AdsListDestination builds
 * a NavHost that opens on the ads-list route and registers both destinations with one shared
 * HostBookingsViewModel. AdsListScreen shows the ads state kept under a saved-state key. A tap on
 * an ad stores its listId and calls navigateToBookings, which opens a per-listing route.
 * HostFenneZoScreen collects bookings and status flows, passes them with action callbacks into
 * BookingsScreen, and reloads the ads list after a photo upload or a refresh request.
 */
package melvania.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.holidays.actions.AdsListComposables
import app.holidays.bookingmanagement.BookingsScreen
import app.holidays.host.AdsListViewModel
import app.holidays.host.BookingsViewModel
import app.holidays.host.HostBookingsViewModel
import fr.ixvator.features.melvania.entities.AdsListState
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import kotlinx.collections.immutable.toImmutableList

/**
 * Shows the ads list and sends each user action to one of the two view models it is given.
 */
@Composable
fun AdsListScreen(
    navController: NavHostController,
    melvaNiaViewModel: HostBookingsViewModel,
    adsListViewModel: AdsListViewModel,
) {
    // Reads the state stored under "savedState::AdsList", which is Loading until something is
    // stored there. Writing that key, as the effect below does, emits a new value and recomposes
    // this screen.
    val adsListState = adsListViewModel.savedState.getStateFlow("savedState::AdsList",
        AdsListState.Loading).collectAsStateWithLifecycle()
    val adsListStateValue = adsListState.value

    AdsListComposables.AdsListScreen(
        adsListState = adsListStateValue,
        onBackClick = {
            melvaNiaViewModel.onBackClick(navController)
        },
        onRetry = adsListViewModel::loadAdsList,
        onAdClick = { ad ->
            // Store the selected ad's listId in the ViewModel
            melvaNiaViewModel.setSelectedAdListId(ad.listId)
            navigateToBookings(navController, ad, NavDestination.AdsList)
        },
        onManageMyBookingsClick =melvaNiaViewModel::onManageMyBookingsButtonClick,
        onRentMyGoodClick = melvaNiaViewModel::onRentMyGoodButtonClick,
    )

    // Restarts each time the state value changes. A NoSearchResults state is replaced by Success
    // holding state.allAds, so an empty search falls back to the full list. That write changes the
    // key, so the effect runs once more, takes the else branch and stops.
    LaunchedEffect(adsListState.value){
        when (val state = adsListState.value) {
            is AdsListState.NoSearchResults -> {
                adsListViewModel.savedState["savedState::AdsList"] = AdsListState.Success(state.allAds)
            }
            else -> {}
        }
    }
}

/**
 * Builds the bookings screen for one host listing from the two view models' flows and forwards
 * booking actions to them.
 */
@Composable
fun HostFenneZoScreen(
    navController: NavHostController,
    melvaNiaViewModel: HostBookingsViewModel,
    adsListViewModel: AdsListViewModel,
    model:HostFenneZoUiModel,
    bookingsViewModel: BookingsViewModel = hiltViewModel()
) {
    // Starts from an empty list, so BookingsScreen can draw before the first bookings emission
    // arrives.
    val bookingsFlow = melvaNiaViewModel.bookingsFlow.collectAsStateWithLifecycle(initialValue = emptyList())
    val bookingsState = bookingsViewModel.bookingsStateReadOnly.collectAsStateWithLifecycle()
    val updateState = bookingsViewModel.updateStateReadOnly.collectAsStateWithLifecycle()

    // A non-null result is uploaded as the identity photo, and then the ads list is reloaded. A
    // null result does nothing.
    val speakerSpeakerLauncher = rememberLauncherForActivityResult(
        contract = bookingsViewModel.ioDispatcher,
        onResult = { fileUri ->
            fileUri?.let {
                bookingsViewModel.uploadIdentityPhoto(photoUri = it)
                adsListViewModel.loadAdsList()
            }
        }
    )

    // Handles a result the same way as the launcher above. Both launchers are started with model
    // as their input.
    val speakerPhotoGalerryLauncher = rememberLauncherForActivityResult(
        contract = bookingsViewModel.defaultDispatcher,
        onResult = { fileUri ->
            if (fileUri != null) {
                bookingsViewModel.uploadIdentityPhoto(photoUri = fileUri)
                adsListViewModel.loadAdsList()
            }
        }
    )

    // The bookings list is copied into an immutable list on every recomposition.
    BookingsScreen(
        bookings = bookingsFlow.value.toImmutableList(),
        model = model,
        bookingsState = bookingsState.value,
        updateState = updateState.value,
        updateEvents = bookingsViewModel.updateEventsReadOnly,
        onBackClick = {
            if (!navController.popBackStack()) {
                // popBackStack returns false when there is no entry to pop, for example after
                // navigateToBookings removed the ads list. The view model's back handling then
                // takes over.
                melvaNiaViewModel.onBackClick(navController)
            }
        },
        onBookingAction = { action ->
            bookingsViewModel.performAction(model, action)
        },
        onInsuranceCtaClick = melvaNiaViewModel::onInsuranceCtaClick,
        onInsuranceBannerDismiss = melvaNiaViewModel::onInsuranceBannerDismiss,
        onPremiumCtaClick = melvaNiaViewModel::onPremiumCtaClick,
        onPremiumBannerDismiss = melvaNiaViewModel::onPremiumBannerDismiss,
        onLearnMoreClick = melvaNiaViewModel::onAcceptanceRateLearnMoreButtonClick,
        onAcceptBooking = { booking, message ->
            bookingsViewModel.acceptBooking(booking, message)
        },
        onInnerHelpClick = { url ->
            melvaNiaViewModel.onInnerHelpClick(url)
        },
        onRejectBooking = { booking, reason ->
            bookingsViewModel.rejectBooking(booking, reason)
        },
        onGuestProfileClick = { booking ->
            melvaNiaViewModel.onGuestProfileClick(booking)
        },
        speakerSpeakerLauncher = {
            speakerSpeakerLauncher.launch(model)
        },
        speakerCloseLauncher =  {
            speakerPhotoGalerryLauncher.launch(model)
        },
        onDeleteBooking = { booking ->
            bookingsViewModel.deleteBooking(booking)
        },
        onRefreshData = { _, _, _ ->
            adsListViewModel.loadAdsList()
        },
        onCancelBooking = { booking, reason ->
            melvaNiaViewModel.onCancelBookingClick(booking, reason)
        }
    )
}


/**
 * Composable for the main Host Bookings screen with navigation support
 *
 * @param navController Navigation controller for screen navigation
 * @param melvaNiaViewModel ViewModel for the host bookings screen
 * @param adsListViewModel ViewModel for the host ads list
 */
@Composable
fun AdsListDestination(
    navController:NavHostController,
    melvaNiaViewModel: HostBookingsViewModel,
    adsListViewModel: AdsListViewModel = hiltViewModel()
) {
    // The ads list root is the first screen the NavHost shows.
    val startDestination= NavDestination.AdsList.root
NavHost(
    navController,
    startDestination,
    modifier=Modifier.fillMaxSize()){

    // Both destinations get the same melvaNiaViewModel instance, so the listId stored on an ad tap
    // stays readable after navigation.
    AdsList(navController, melvaNiaViewModel,adsListViewModel)

    Bookings(navController, melvaNiaViewModel)

}}

// Navigates to the bookings of the selected host ad; coming from the ads list pops it from the back stack
fun navigateToBookings(navController: NavHostController, model:HostFenneZoUiModel,navDestination: NavDestination) {
    // The listing id is appended as a path segment. For example, if the root were "bookings" and
    // listId were 42, the route would be "bookings/42".
    val route= NavDestination.Bookings.root + "/" + model.listId
    navController.navigate(route){

        // The pop applies only when the caller comes from the ads list. inclusive=true removes the
        // ads-list entry itself, so that screen does not stay under the bookings screen.
        if(navDestination==NavDestination.AdsList){
            popUpTo(navDestination.root){
                inclusive=true
            }
        }

    }
}
