/*
 * Draws the pickup point screen: a fixed map centred on the point with one marker, a close button
 * at the top left and a card at the bottom. zalmeRoContent lays these out in a Box and builds the
 * address text. zalmeRo draws the map with every gesture and control turned off, so the view stays
 * on the marker.
 */
package app.pickup.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.common.loadMapStyle
import app.map.GeoMarker
import app.tags.ClickableRow
import app.tags.CloseIcon
import app.tags.clickableRowColors
import app.text.resource.stringResource
import app.theme.LocalAppColors
import app.theme.LocalAppShapes
import app.ui.insets.mapBottomPadding
import app.ui.support.SurfaceContent
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.rememberCameraPositionState
import fr.ixvator.p2pcore.models.ClickAndCollect

@Composable
fun zalmeRoContent(
    coordinates: ClickAndCollect.PickupAddress.Coordinates,
    placeName: String,
    address: String,
    openingHours: String?,
    city: String?,
    closeMap: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize().navigationBarsPadding(),
    ) {
        // Box stacks its children in call order, so the map goes first and the button and card
        // drawn after it sit on top.
        zalmeRo(coordinates)

        ClickableRow(
            onClick = closeMap,
            modifier = Modifier
                .padding(16.dp)
                .statusBarsPadding()
                .align(Alignment.TopStart)
                .size(40.dp),
            shape = LocalAppShapes.current.medium,
            colors = clickableRowColors(containerColor = LocalAppColors.current.surface),
            content = { CloseIcon() },
        )

        // With a non-blank address and city, both are formatted into one string resource, address
        // first. With only an address, the address is shown alone. Otherwise the city is used, and
        // a null city gives an empty string, so a blank address and city "Lyon" show "Lyon".
        val locationAddress = when {
            city != null && city.isNotBlank() && address.isNotBlank() -> {
                stringResource(2132088157, address, city)
            }

            address.isNotBlank() -> address
            else -> city.orEmpty()
        }

        SurfaceContent(
            pickupLocation = PickupLocation(
                placeName = placeName,
                address = locationAddress,
                openingHours = openingHours,
            ),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(8.dp),
        )
    }
}

@Composable
fun zalmeRo(
    coordinates: ClickAndCollect.PickupAddress.Coordinates,
) {
    val context = LocalContext.current
    // The initializer runs only when the state is first remembered, so later coordinate changes do
    // not move the camera. The zoom is taken from the state's default position.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(coordinates.asLatLng(), position.zoom)
    }
    // The camera here is set once and never moved by the user, so the marker stays centred,
    // shifted only by the bottom content padding.
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = MapProperties(
            mapStyleOptions = loadMapStyle(context),
        ),
        uiSettings = MapUiSettings(
            compassEnabled = false,
            indoorLevelPickerEnabled = false,
            mapToolbarEnabled = false,
            myLocationButtonEnabled = false,
            rotationGesturesEnabled = false,
            scrollGesturesEnabled = false,
            scrollGesturesEnabledDuringRotateOrZoom = false,
            tiltGesturesEnabled = false,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = false,
        ),
        contentPadding = PaddingValues(bottom = mapBottomPadding()),
        content = {
            GeoMarker(
                context = context,
                position = coordinates.asLatLng(),
            )
        },
    )
}
