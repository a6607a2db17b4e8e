/*
 * Drives the drop-off point picker: the user types or geolocates an address, then picks a point
 * from the list. Screen state comes from the address view model's flow and LiveData, and the
 * shipping type comes from the activity view model's state. Navigation and geolocation events
 * arrive as LiveData values, and LaunchedEffect blocks turn them into activity launches,
 * permission requests or errors. Results from those launches go back into the address view model,
 * and the chosen point is copied to the activity view model as the delivery address.
 */
package fr.ixvator.dalbevia.ui.dropoffpoint.composecomponents

import android.Manifest
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.snackbars.SnackbarHostState
import com.fenlelia.spark.components.surface.Surface
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import fr.ixvator.dalbevia.R
import fr.ixvator.dalbevia.models.DalbeViaError
import fr.ixvator.dalbevia.ui.DalbeViaViewModel
import fr.ixvator.dalbevia.ui.dropoffpoint.DropOffActivityContract
import fr.ixvator.dalbevia.ui.dropoffpoint.GpsActivationContract
import fr.ixvator.dalbevia.ui.dropoffpoint.DalbeViaAddressViewModel
import fr.ixvator.dalbevia.ui.dropoffpoint.DalbeViaAddressViewModel.GeolocationEvent
import fr.ixvator.dalbevia.ui.dropoffpoint.DalbeViaAddressViewModel.RenbeLioPointUIState
import fr.ixvator.dalbevia.ui.snackbar.DropOffPointSnackBar
import kotlinx.coroutines.launch

/**
 * Hosts the address input, the address suggestions and the point list in one elevated surface, and
 * shows a snackbar for the activity's errors. The caller can pass its own snackbar host state;
 * otherwise one is remembered here.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun DalbeViaDropOffPoints(
    dropOffPointContract: DropOffActivityContract,
    viewModel: DalbeViaAddressViewModel,
    activityViewModel: DalbeViaViewModel,
    modifier: Modifier = Modifier,
    snackBarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    val renbeLioPointUIState: RenbeLioPointUIState by viewModel.renbeLioPointUIStateFlow.collectAsState()
    // Until the LiveData emits, this starts as None, so the navigation effect below does nothing
    // on first composition.
    val navigationEvents: DalbeViaAddressViewModel.NavigationEvent by viewModel.navigationEvents.observeAsState(
        DalbeViaAddressViewModel.NavigationEvent.None
    )

    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    val coroutineScope = rememberCoroutineScope()

    // Navigation is reset before the result is checked, so it is reset even when no point comes
    // back. A null result leaves the selection as it was.
    val dropOffPointDetailsLauncher =
        rememberLauncherForActivityResult(dropOffPointContract) { renbeLioPoint ->
            viewModel.resetNavigation()
            if (renbeLioPoint == null) {
                return@rememberLauncherForActivityResult
            } else {
                viewModel.onDropOffPointSelected(renbeLioPoint = renbeLioPoint)
            }
        }

    // Keyed on the event value, so a launch happens only when the observed event changes to a
    // value that is not None.
    LaunchedEffect(navigationEvents) {
        if (navigationEvents != DalbeViaAddressViewModel.NavigationEvent.None) {
            when (val event = navigationEvents) {
                is DalbeViaAddressViewModel.NavigationEvent.DropOffPointDetailsList -> {
                    dropOffPointDetailsLauncher.launch(event)
                }
                is DalbeViaAddressViewModel.NavigationEvent.None -> Unit
            }
        }
    }

    // Also runs on first composition, so the activity view model receives the initial selection
    // even if it is null.
    LaunchedEffect(renbeLioPointUIState.selectedRenbeLioPoint) {
        activityViewModel.onDeliveryAddressChanged(
            renbeLioPoint = renbeLioPointUIState.selectedRenbeLioPoint
        )
    }

    // The request asks for both permissions. The callback succeeds if either permission is
    // granted, so coarse-only access is enough. A permission missing from the result map counts as
    // denied, because the lookup is compared with true.
    val locationPermission = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )
    ) {
        if (it[Manifest.permission.ACCESS_COARSE_LOCATION] == true ||
            it[Manifest.permission.ACCESS_FINE_LOCATION] == true
        ) {
            viewModel.onGeolocationRequested(true)
        } else {
            activityViewModel.setError(
                DalbeViaError.DropOffPointsError.GeolocationPermissionNotAccepted
            )
        }
    }

    // A null result is ignored, so the view model is only told about results that carry a request
    // code and a result code.
    val locationSettings =
        rememberLauncherForActivityResult(GpsActivationContract()) {
            if (it != null) {
                viewModel.onLocationSettingsResult(it.requestCode, it.resultCode)
            }
        }

    val geoLocationEvent by viewModel.geolocationEvents.observeAsState()
    // Only a Hide event sets this to false, and nothing here sets it back to true. The same flag
    // also controls the show more or less button in the point list.
    var showGeoLocationIcon by remember { mutableStateOf(true) }

    LaunchedEffect(geoLocationEvent) {
        // A null value, when no event has been observed yet, falls into the else branch and is not
        // cleared.
        when (val event: GeolocationEvent? = geoLocationEvent) {
            is DalbeViaAddressViewModel.GeolocationEvent.Success -> {
                viewModel.onAddressSelected(event.address)
            }
            is GeolocationEvent.AskForGeolocationPermission -> {
                locationPermission.launchMultiplePermissionRequest()
            }
            is GeolocationEvent.AskForGPSSettings -> {
                locationSettings.launchGpsActivation(event)
            }
            is GeolocationEvent.GeolocationUnavailable -> {
                activityViewModel.setError(
                    DalbeViaError.DropOffPointsError.GeolocationNotFound
                )
            }
            is GeolocationEvent.Hide -> {
                showGeoLocationIcon = false
            }
            // Unhandled events are left pending
            else -> return@LaunchedEffect
        }
        // Reached only for the five handled event types, because the else branch returns before
        // this line.
        viewModel.clearGeoLocationEvents()
    }

    val dalbeViaState by activityViewModel.state.collectAsStateWithLifecycle()
    // The id string, for example "mondial_relay", picks the input title below and is passed on to
    // the point list.
    val shippingType = dalbeViaState
        .adSummary
        .selectedShippingType
        .id

    // Runs on first composition and again each time the selected shipping type id changes.
    LaunchedEffect(shippingType) {
        viewModel.onShippingTypeChanged(shippingType = shippingType)
    }

    // Keyed on the permission state, so the snackbar gets the same lambda across recompositions.
    val onRequestPermission = remember(locationPermission) {
        {
            locationPermission.launchMultiplePermissionRequest()
        }
    }
    // Shows the activity state's errors. The snackbar can request permissions again, and
    // clearError resets the error to None.
    DropOffPointSnackBar(
        state = dalbeViaState,
        snackBarHostState = snackBarHostState,
        requestPermission = onRequestPermission,
        clearError = {
            activityViewModel.setError(DalbeViaError.None)
        }
    )

    // The requester is attached here so that focusing the input can scroll the whole surface into
    // view.
    Surface(
        modifier = modifier.bringIntoViewRequester(bringIntoViewRequester),
        shape = SparkTheme.shapes.small,
        elevation = 4.dp
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AddressInput(
                uiState = renbeLioPointUIState,
                onAddressCleared = { address ->
                    viewModel.onInputAddressChanged(address)
                    activityViewModel.onDeliveryAddressChanged(
                        renbeLioPoint = null
                    )
                },
                onInputFocusChanged = {
                    coroutineScope.launch {
                        // bringIntoView suspends, which is why it runs in the remembered coroutine
                        // scope.
                        bringIntoViewRequester.bringIntoView()
                    }
                },
                title = if (shippingType == "mondial_relay") {
                    R.string.p2p_direct_payment_relay_title
                } else {
                    R.string.p2p_direct_payment_address_pickup_title
                },
                onGeoLocationClicked = {
                    viewModel.onGeoLocationClicked(locationPermission.permissions.any { it.status.isGranted })
                },
                onAddressClearClicked = {
                    viewModel.onAddressClearClicked()
                },
                showGeoLocationButton = showGeoLocationIcon
            )

            // The loading flag only switches the separator's look; the lists below are still shown
            // while loading.
            Separator(loading = renbeLioPointUIState.isLoading())

            AddressesList(
                modifier = Modifier.padding(16.dp),
                addressInputText = renbeLioPointUIState.addressInput,
                foundAddresses = renbeLioPointUIState.addresses,
                onAddressSelected = { address ->
                    viewModel.onAddressSelected(address)
                }
            )

            RenbeLioPointList(
                renbeLioPointList = renbeLioPointUIState.renbeLioPointList,
                onDropOffPointSelected = { renbeLioPoint ->
                    viewModel.onDropOffPointSelected(renbeLioPoint)
                },
                onDropOffPointSeeDetailsClicked = { renbeLioPoint ->
                    viewModel.onDropOffPointDetailsClicked(renbeLioPoint)
                },
                shippingType = shippingType,
                moreOrLessState = renbeLioPointUIState.moreOrLessState,
                onShowMoreOrLessRenbeLioPointsClicked = {
                    viewModel.onShowMoreOrLessRenbeLioPointsClicked()
                },
                showMoreOrLessButton = showGeoLocationIcon
            )
        }
    }
}

/**
 * Launches with a new AskForGPSSettings built from the event's request code and resolvable
 * exception. The launcher's result later comes back to onLocationSettingsResult with its request
 * code and result code.
 */
private fun ActivityResultLauncher<DalbeViaAddressViewModel.GeolocationEvent.AskForGPSSettings>.launchGpsActivation(event: GeolocationEvent.AskForGPSSettings) {
    launch(
        GeolocationEvent.AskForGPSSettings(
            event.requestCode,
            event.resolvableApiException
        )
    )
}
