/*
 * Shows a click-and-collect pickup point on a full-screen Google map that cannot be moved, with a
 * close button at the top-left and an info card at the bottom. CaCMapScreen stacks the map, the
 * button and the card in one Box, and builds the address line it passes to the card. CacMap
 * centres the camera on the coordinates with every gesture and control turned off, and draws a
 * single marker there. getBitmapDescriptor renders a drawable resource as a square bitmap for the
 * marker icon.
 */
package fr.ixvator.dalbevia.ui.adsummary.cacmap

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.icons.FilledIconButton
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.icons.Close
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.Layout
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import fr.ixvator.p2pcore.models.PurchaseFormInfoUI
import fr.ixvator.dalbevia.R

/**
 * Google Maps zoom level for the starting camera, which is set only when the camera state is first
 * remembered.
 */
const val DEFAULT_ZOOM = 17.0f

@Composable
internal fun CaCMapScreen(
    coordinates: PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates,
    name: String,
    address: String,
    openingHours: String?,
    city: String?,
    closeMap: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The map is declared first, so the button and card declared after it in the Box are drawn
        // on top of it.
        CacMap(coordinates)
        FilledIconButton(
            onClick = closeMap,
            modifier = Modifier
                .padding(16.dp)
                .statusBarsPadding()
                .align(Alignment.TopStart)
                .size(40.dp),
            shape = SparkTheme.shapes.medium,
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = SparkTheme.colors.surface
            )
        ) {
            Icon(
                sparkIcon = SparkIcons.Close,
                contentDescription = stringResource(id = R.string.p2p_direct_payment_click_and_collect_map_close),
                modifier = Modifier.size(16.dp),
                tint = SparkTheme.colors.onSurface
            )
        }
        // The localized format is used only when both parts have text. Address "3 rue X" with city
        // null gives "3 rue X". A blank address with city "Lyon" gives "Lyon".
        val readableAddress = if (!city.isNullOrBlank() && address.isNotBlank()) {
            stringResource(
                id = R.string.p2p_direct_payment_delivery_click_and_collect_localization,
                address,
                city
            )
        } else when {
            address.isNotBlank() -> address
            // A blank address with a null city gives an empty line. A blank address with a blank
            // city falls through to the blank city.
            city == null -> ""
            else -> city
        }
        // The card is aligned to the bottom, so it covers the lower part of the map.
        CaCMapInfo(
            state = CaCMapInfoView.State(name, readableAddress, openingHours),
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(8.dp)
        )
    }
}

@Composable
internal fun CacMap(
    coordinates: PurchaseFormInfoUI.DeliveryModes.ClickAndCollect.PickupAddress.Coordinates
) {
    val context = LocalContext.current
    val marker = LatLng(coordinates.lat, coordinates.lng)
    // The initializer runs only on the first composition. If the coordinates change later, the
    // marker moves but the camera stays where it was.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(marker, DEFAULT_ZOOM)
    }
    // All gestures and controls are disabled, so the view stays fixed on the pickup point. The
    // bottom content padding makes the camera centre within a slightly smaller area.
    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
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
            zoomGesturesEnabled = false
        ),
        contentPadding = PaddingValues(bottom = Layout.gutter)
    ) {
        Marker(
            state = MarkerState(position = marker),
            icon = getBitmapDescriptor(context, R.drawable.p2p_direct_payment_ic_place_enabled)
        )
    }
}

/**
 * Generate a marker from vector asset, and resize it into
 * R.dimen.p2p_direct_payment_drop_off_point_details_marker_icon size
 *
 * @param context the context object to get resources
 * @param vectorResId the vector asset
 *
 * @return BitmapDescriptor the descriptor of the image to display on the map
 */
internal fun getBitmapDescriptor(
    context: Context,
    @DrawableRes vectorResId: Int
): BitmapDescriptor {
    // This one pixel size is used for both width and height, so the icon is always square.
    val bitmapSize = context.resources.getDimensionPixelSize(
        R.dimen.p2p_direct_payment_drop_off_point_details_marker_icon
    )
    // requireNotNull throws IllegalArgumentException if the resource does not load as a drawable.
    // toBitmap then draws it at the requested size.
    val bitmap = requireNotNull(ContextCompat.getDrawable(context, vectorResId)).toBitmap(
        width = bitmapSize,
        height = bitmapSize
    )
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
