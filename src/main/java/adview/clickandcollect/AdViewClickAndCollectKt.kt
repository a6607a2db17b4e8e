/*
 * Builds the click-and-collect section of an ad screen in Compose. showClickAndCollectScreen
 * collects an AddressState from ClickAndCollectViewModel and draws content only when that state is
 * a CityZipCode2. showContent then lays out the address header above a map fed by several
 * AdMapViewModel flows. The header's button sets a remembered flag that opens
 * ClickAndCollectInfoDialog, and the dialog's dismiss callback clears it again, so that flag is
 * the only state the header and the dialog share.
 */
package adview.clickandcollect

import ad.viewmodel.flow.AdMapViewModel
import app.contract.CallbackMarker
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import components.InfoCard
import designsystem.LocalTypography
import designsystem.bold
import di.AppComponent
import app.di2.PaymentSheetFactory
import app.di2.ViewModelComponent
import illustrations.ClickAndCollectIllustration
import location.LocationMapper
import map.MapSettings
import spacing.VerticalSpacer
import sdk.PrimaryButton
import sdk.currentResources

/**
 * Holds no state of its own: the city and zip code are formatted into one string resource, and the
 * button only forwards to onButtonClick, so callers decide what a click does.
 */
@Composable
fun showAddressHeader(
    city: String,
    zipcode: String,
    modifier: Modifier,
    onButtonClick: () -> Unit
) {
    Column(modifier = modifier) {
        ClickAndCollectIllustration()
        Text(
            text = stringResource(2132083721),
            style = LocalTypography.current.title
        )
        VerticalSpacer(16)
        Column {
            Text(
                text = stringResource(2132083746, city, zipcode),
                style = bold(LocalTypography.current.subtitle)
            )
            Text(
                text = stringResource(2132083744),
                style = LocalTypography.current.body
            )
        }
        InfoCard(clickAndCollectInfoCardContent)
        PrimaryButton(
            text = stringResource(2132083720),
            onClick = { onButtonClick() }
        )
    }
}

@Composable
fun showContent(
    state: CityZipCode2,
    mapViewModel: AdMapViewModel,
    onButtonClick: () -> Unit
) {
    Column {
        showAddressHeader(
            city = state.city,
            zipcode = state.zipCode,
            modifier = Modifier.padding(horizontal = 16.dp),
            onButtonClick = onButtonClick
        )
        val resources = currentResources()
        // adLocation, relays and mapState are collected without an initial value, which Compose
        // only allows for StateFlow; markers and mapSettings need explicit initial values until
        // their flows emit.
        val adLocation by mapViewModel.adLocation.collectAsState()
        val relays by mapViewModel.relays.collectAsState()
        val mapState by mapViewModel.mapState.collectAsState()
        val markers by mapViewModel.markers.collectAsState(initial = emptyList())
        val mapSettings by mapViewModel.mapSettings.collectAsState(initial = MapSettings())
        // The map is only shown once both the ad location and the map state are known
        androidx.compose.animation.AnimatedVisibility(visible = adLocation != null && mapState != null) {
            ClickAndCollectMap(resources, mapViewModel, mapSettings, mapState, relays, markers, adLocation)
        }
    }
}

@Composable
fun showClickAndCollectScreen(
    adViewDynamicStore: CallbackMarker,
    modifier: Modifier = Modifier,
    mapViewModel: AdMapViewModel = hiltViewModel<AdMapViewModel, PaymentSheetFactory>(
        creationCallback = { factory -> factory.create(adViewDynamicStore) }
    ),
    viewModel: ClickAndCollectViewModel = hiltViewModel<ClickAndCollectViewModel, ViewModelComponent>(
        creationCallback = { component ->
            ClickAndCollectViewModel(
                adViewDynamicStore,
                LocationMapper((component.parent.root as AppComponent).singleton.visibilityCheckerProvider.get(), 0)
            )
        }
    )
) {
    // Held with remember, so it survives recomposition but resets if this composable leaves the
    // composition; the dialog below reads it even while the address is hidden.
    var showInfoDialog by remember { mutableStateOf(false) }
    val state by viewModel.state.collectAsStateWithLifecycle()
    // A HiddenAddress state renders nothing here, so a switch between hidden and visible animates
    // between empty and full content.
    AnimatedContent(targetState = state, modifier = modifier) { addressState ->
        if (addressState is CityZipCode2) {
            showContent(addressState, mapViewModel, onButtonClick = { showInfoDialog = true })
        }
    }
    // Placed outside AnimatedContent so the dialog stays composed whatever the address state is.
    ClickAndCollectInfoDialog(
        visible = showInfoDialog,
        onDismiss = { showInfoDialog = false }
    )
}
