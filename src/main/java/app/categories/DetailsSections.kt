/*
 * Composables for the sections of a details screen, each drawing its own block from plain values
 * and callbacks. InstagramInfo can scroll its content into view on request and then reports back
 * through a callback. ActivityZoneMap draws a circle for a service radius, and Address shows a
 * marked map above the address text. DescriptionSection and ContactSection render text through
 * ExpandableDescription, which wraps ExpandableText. Each map keeps its own remembered camera
 * state, set only when it is first composed, so later changes to the location or zoom do not move
 * the camera.
 */
package app.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.carousel.ExpandableText
import app.ui.components.SectionCard
import com.fenlelia.spark.components.spacer.VerticalSpacer
import app.ui.maps.mapStyleOptions
import app.ui.theme.PpkTheme
import app.ui.theme.emphasized
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import fr.ixvator.usecases.getonlinestore.entities.Location

@Composable
fun InstagramInfo(
    informationState: InformationState,
    instagramInfoState: InstagramUrlUiState,
    onVisitWebsiteClicked: () -> Unit,
    modifier: Modifier = Modifier,
    shouldBringIntoView: Boolean,
    onActionClicked: () -> Unit,
    onBroughtIntoView: () -> Unit,
) {
    // Remembered so that the same requester survives recompositions and is handed to
    // InstagramInfoContent; bringIntoView only has an effect if that content attaches this
    // requester to a layout node.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // Brings the requested content into view, then reports it once done
    LaunchedEffect(shouldBringIntoView) {
        // The effect restarts only when the flag changes, and a false value does nothing.
        // bringIntoView suspends until scrolling finishes, so onBroughtIntoView fires afterwards
        // and lets the caller clear the flag. If the flag were left true, a later request would
        // not retrigger the effect.
        if (shouldBringIntoView) {
            bringIntoViewRequester.bringIntoView()
            onBroughtIntoView()
        }
    }

    // The interop connection lets this Compose content take part in nested scrolling with a
    // View-based scrolling parent.
    Surface(
        modifier = modifier.nestedScroll(rememberNestedScrollInteropConnection()),
    ) {
        InstagramInfoContent(
            informationState,
            onVisitWebsiteClicked,
            onActionClicked,
            instagramInfoState,
            bringIntoViewRequester,
        )
    }
}

@Composable
fun ActivityZoneMap(
    activityZone: ActivityZone,
    modifier: Modifier = Modifier,
) {
    val radius = activityZone.radius
    val location = activityZone.location

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Column is inline, so these returns leave ActivityZoneMap itself. When either value is
        // null, only an empty Column is shown, with no title, label or map.
        if (location == null) return
        if (radius == null) return

        Text(
            text = stringResource(R.string.details_provider_zone_info),
            style = PpkTheme.typography.title,
        )
        // The label gets the radius divided by 1000 as an integer, which truncates: 2500 gives 2
        // and 999 gives 0. The label is skipped when the location has no title.
        location.title?.let { title ->
            Text(
                text = stringResource(R.string.details_provider_zone_label, title, radius / 1000),
            )
        }

        val latLng = LatLng(
            location.lat,
            location.lng,
        )

        // The initializer runs only on first composition, so a later change to the location or
        // zoom leaves the camera where it was.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(
                latLng,
                activityZone.zoom,
            )
        }
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(240.dp)
                .clip(PpkTheme.shapes.medium)
                .background(PpkTheme.colors.surfaceVariant),
            cameraPositionState = cameraPositionState,
            uiSettings = DetailsMapUiSettings,
        ) {
            // The Circle radius is in metres, which is why the label above divides the same value
            // by 1000.
            Circle(
                center = latLng,
                radius = radius.toDouble(),
            )
        }
    }
}

@Composable
fun Address(
    street: String?,
    city: String?,
    location: Location?,
    postcode: String?,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.details_provider_location_info),
            style = PpkTheme.typography.title,
        )

        // The map is drawn only when a location exists, and clicks on it go to onClick.
        if (location != null) {
            LocationMap(
                location, onClick = onClick,
            )
        }

        VerticalSpacer(8.dp)

        // A street is shown whenever it is non-null, even if it is blank, while city and postcode
        // below are skipped when blank.
        if (street != null) {
            Text(
                text = street,
            )
        }

        if (city != null && !city.isBlank()) {
            Text(
                text = city,
            )
        }

        if (postcode != null && !postcode.isBlank()) {
            Text(
                text = postcode,
            )
        }
    }
}

@Composable
fun ExpandableDescription(
    text: String,
    maxLines: Int = 3,
) {
    // The three labels are passed by position, so their order must match ExpandableText's
    // parameters: see more, see less, then the expand action.
    ExpandableText(
        text,
        stringResource(R.string.details_description_see_more),
        stringResource(R.string.details_description_see_less),
        stringResource(R.string.details_description_expand_action),
        maxLines = maxLines,
        style = PpkTheme.typography.body.emphasized().copy(color = PpkTheme.colors.textSecondary),
    )
}

@Composable
fun LocationMap(
    location: Location,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val context = LocalContext.current
    Box(
        modifier = modifier,
    ) {
        val latLng = LatLng(
            location.lat,
            location.lng,
        )
        // The zoom here is fixed at 12, unlike the activity zone map, which takes its zoom from
        // ActivityZone.
        val cameraPositionState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(
                latLng,
                12f,
            )
        }
        // Saveable state keeps the flag across configuration changes. The marker is added only
        // after onMapLoaded has set it to true.
        val isMapLoaded = rememberSaveable { mutableStateOf(false) }
        GoogleMap(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .height(240.dp)
                .clip(PpkTheme.shapes.medium)
                .background(PpkTheme.colors.surfaceVariant),
            cameraPositionState = cameraPositionState,
            properties = MapProperties(
                mapStyleOptions = mapStyleOptions(context),
            ),
            uiSettings = DetailsMapUiSettings,
            onMapClick = { onClick() },
            onMapLoaded = { isMapLoaded.value = true },
        ) {
            if (isMapLoaded.value) {
                // rememberMarkerState keeps its first position, so a new location passed later
                // would not move the marker.
                Marker(
                    state = rememberMarkerState(position = LatLng(location.lat, location.lng)),
                )
            }
        }
    }
}

@Composable
fun DescriptionSection(
    description: Description,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
    ) {
        Text(
            text = stringResource(R.string.details_description_title),
            style = PpkTheme.typography.title,
        )
        VerticalSpacer(8.dp)
        // The description's own maxLines replaces the default of 3.
        ExpandableDescription(
            text = description.text,
            maxLines = description.maxLines,
        )
    }
}

@Composable
fun SirenSection(
    modifier: Modifier = Modifier,
    siren: String,
) {
    // The modifier parameter is applied to a box wrapping the card.
    Box(modifier = modifier) {
        // SectionCard wraps the SIREN text, and any sizing or padding comes from the caller's
        // modifier on the outer Box.
        SectionCard {
            Text(
                text = siren,
            )
        }
    }
}

@Composable
fun ContactSection(
    adSiren: String?,
    sellerZipCode: String?,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Each value is skipped when it is null, so an empty column is drawn if both are null. The
        // zip code goes through ExpandableDescription with the default limit of 3 lines.
        adSiren?.let {
            Text(
                text = it,
                style = PpkTheme.typography.title,
            )
        }

        sellerZipCode?.let {
            ExpandableDescription(
                text = it,
            )
        }
    }
}
