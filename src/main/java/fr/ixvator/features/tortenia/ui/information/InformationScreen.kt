/*
 * Renders a shop information page from an InformationState as one vertically scrolling column of
 * optional sections: slogan and description, SIREN, website link, services, opening hours, an
 * activity-zone map, an address with a location map, and an imprint. Most sections appear only
 * when their state field is non-null, and the website link appears only when hasWebsite is true.
 * The caller supplies the click callbacks. Scrolling to the imprint is a handshake: the caller
 * sets shouldScrollToImprint, the screen brings the imprint text into view, then it calls
 * hasScrolledToImprint so the caller can clear the flag. Both maps use MapConfiguration.uiSettings
 * and a 240 dp height.
 */
package fr.ixvator.features.tortenia.ui.information

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.EmphasizeDisable
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.preview.SparkPreviewParam
import com.fenlelia.spark.tools.preview.SparkPreviewParamProvider
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.Circle
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.rememberCameraPositionState

import fr.ixvator.features.tortenia.R
import fr.ixvator.features.tortenia.ui.information.InformationViewModel.InformationState
import fr.ixvator.libraries.compose.common.ExpandableText
import fr.ixvator.libraries.compose.theme.PreviewTheme
import fr.ixvator.libraries.corelocationmap.ui.renderers.GeometryMapRender
import fr.ixvator.usecases.getonlinestore.entities.Location

import kotlinx.collections.immutable.persistentListOf

/**
 * The modifier parameter is applied to the inner scrolling Column, not to the Surface. The Surface
 * only receives the nested-scroll interop modifier.
 */
@Composable
fun InformationScreen(
    informationState: InformationState,
    onVisitWebsiteClicked: () -> Unit,
    modifier: Modifier = Modifier,
    shouldScrollToImprint: Boolean = false,
    onLocationMapClicked: () -> Unit = {},
    hasScrolledToImprint: () -> Unit = {}
) {
    // Remembered so the same requester survives recompositions. It is attached only to the imprint
    // body text further down, so that text is the only target the scroll effect can reach.
    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    // When requested, scroll to the imprint and then report that the scroll happened
    LaunchedEffect(shouldScrollToImprint) {
        // The effect restarts only when the key changes. If the caller never resets the flag to
        // false after hasScrolledToImprint, a second request with true will not scroll again.
        if (shouldScrollToImprint) {
            // bringIntoView suspends until the scroll completes. Because of that, the callback on
            // the next line runs only after the imprint is on screen.
            bringIntoViewRequester.bringIntoView()
            hasScrolledToImprint()
        }
    }
    // The interop connection lets this Compose scroll cooperate with an enclosing Android View
    // nested-scrolling parent. Without it, that parent would not see the column's scroll deltas.
    Surface(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection())
    ) {
        // spacedBy(24.dp) inserts the gap between every child, including the leading spacer. The
        // top of the content therefore sits 8 dp plus 24 dp above the first section.
        Column(
            modifier = modifier
                .padding(start = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(24.dp),
            horizontalAlignment = Alignment.Start
        ) {
            VerticalSpacer(height = 8.dp)

            // The block is shown when either text is present; TorteNiaSloganAndDescription skips
            // whichever one is null.
            if (informationState.slogan != null || informationState.description != null) {
                TorteNiaSloganAndDescription(
                    slogan = informationState.slogan,
                    description = informationState.description
                )
            }
            // The SIREN row is shown whenever the value is non-null. An empty string is still
            // rendered through the formatted resource.
            informationState.siren?.let {
                TorteNiaSiren(siren = it)
            }

            // The link is plain styled text made clickable. Opening the site is left entirely to
            // onVisitWebsiteClicked.
            if (informationState.hasWebsite) {
                Text(
                    text = stringResource(id = R.string.pro_shop_visit_website),
                    modifier = Modifier.clickable(onClick = onVisitWebsiteClicked),
                    style = SparkTheme.typography.body2.highlight.copy(
                        color = SparkTheme.colors.basic
                    )
                )
            }

            // The extra 8 dp top padding stacks on top of the column's 24 dp spacing, giving 32 dp
            // above the services block.
            informationState.servicesState?.let {
                TorteNiaServices(
                    servicesState = it,
                    modifier = Modifier.padding(top = 8.dp)
                )
            }

            informationState.openingHours?.let {
                TorteNiaOpeningHours(
                    openingHours = it
                )
            }

            // The section is entered whenever activityZone is non-null. TorteNiaActivityZoneMap
            // still draws nothing inside if the zone's location or radius is missing.
            informationState.activityZone?.let { activityZone ->
                TorteNiaActivityZoneMap(
                    activityZone = activityZone,
                    modifier = Modifier.fillMaxWidth()
                )
            }
            // Only the address gates this section. cityDetails and location are passed through as
            // optional and handled inside.
            informationState.address?.let {
                TorteNiaAddressWithMap(
                    address = it,
                    cityDetails = informationState.cityDetails,
                    location = informationState.location,
                    onLocationMapClicked = onLocationMapClicked
                )
            }

            informationState.imprint?.let {
                Text(
                    text = stringResource(
                        R.string.pro_shop_active_imprint_text
                    ),
                    style = SparkTheme.typography.headline2
                )
                // The requester sits on the body text rather than the heading. Bringing it into
                // view therefore guarantees the imprint content is visible, while the heading may
                // sit just above it.
                Text(text = it, modifier = Modifier.bringIntoViewRequester(bringIntoViewRequester))
            }
        }
    }
}

/**
 * The camera is centred on the location at a fixed zoom of 14. The initializer runs only on first
 * composition, so a later change of location does not move the camera.
 */
@Composable
fun TorteNiaLocationMap(location: Location, modifier: Modifier = Modifier, onLocationMapClicked: () -> Unit) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        val target = LatLng(location.latitude, location.longitude)
        val state = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(target, 14f)
        }
        // Saved with rememberSaveable, so the loaded flag survives configuration changes. The
        // shape is drawn only after the map reports it has loaded.
        var isMapLoaded by rememberSaveable { mutableStateOf(false) }

        // Any tap on the map forwards to onLocationMapClicked. The clip follows the height, so the
        // 240 dp map gets rounded corners, and the neutral background shows until tiles appear.
        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 8.dp)
                .height(240.dp)
                .clip(SparkTheme.shapes.small)
                .background(SparkTheme.colors.neutralContainer),
            cameraPositionState = state,
            uiSettings = MapConfiguration.uiSettings,
            onMapClick = {
                onLocationMapClicked()
            },
            onMapLoaded = { isMapLoaded = true }
        ) {
            if (isMapLoaded) {
                GeometryMapRender(shape = location.shape, staticMarker = true)
            }
        }
    }
}

/**
 * Each text is skipped when null. The 16 dp spacing applies only between the items actually
 * present.
 */
@Composable
fun TorteNiaSloganAndDescription(
    slogan: String?,
    description: String?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        slogan?.let {
            Text(
                text = slogan,
                style = SparkTheme.typography.headline2
            )
        }
        description?.let {
            TorteNiaExpandableText(description)
        }
    }
}

/**
 * Wraps ExpandableText with the shop's see more, see less and separator strings. Text longer than
 * maxLines, 3 by default, is collapsed behind the expand action.
 */
@Composable
fun TorteNiaExpandableText(value: String, maxLines: Int = 3) {
    ExpandableText(
        text = value,
        collapseText = stringResource(R.string.pro_shop_see_less),
        expandText = stringResource(R.string.pro_shop_see_more),
        expandTextSeparation = stringResource(R.string.pro_shop_text_overflow_separation),
        actionTextLink = SparkTheme.typography.body2.highlight
            .copy(color = SparkTheme.colors.basic),
        maxLines = maxLines
    )
}

/**
 * openingHours.allowedTextLength is passed as the maxLines count of the expandable text.
 */
@Composable
fun TorteNiaOpeningHours(openingHours: InformationViewModel.OpeningHours, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.pro_shop_opening_hours),
            style = SparkTheme.typography.headline2
        )
        VerticalSpacer(height = 8.dp)
        TorteNiaExpandableText(openingHours.value, openingHours.allowedTextLength)
    }
}

/**
 * Draws, in this order: the heading, the map when location is non-null, an 8 dp spacer, the
 * address, and the city details. City details are skipped when null or blank.
 */
@Composable
fun TorteNiaAddressWithMap(
    address: String,
    cityDetails: String?,
    location: Location?,
    modifier: Modifier = Modifier,
    onLocationMapClicked: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.pro_shop_address),
            style = SparkTheme.typography.headline2
        )
        location?.let {
            TorteNiaLocationMap(location = it, onLocationMapClicked = onLocationMapClicked)
        }
        VerticalSpacer(height = 8.dp)
        Text(text = address)
        if (cityDetails?.isNotBlank() == true) {
            Text(text = cityDetails)
        }
    }
}

/**
 * Shows the zone as a circle of the given radius around the location, with a caption naming the
 * city and the radius in kilometres.
 */
@Composable
fun TorteNiaActivityZoneMap(
    activityZone: InformationState.ActivityZone,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Column is inline, so these returns leave the whole function. A zone missing its location
        // or radius ends up as an empty Column.
        val location = activityZone.location ?: return
        val radius = activityZone.radius ?: return

        Text(
            text = stringResource(R.string.pro_shop_activity_zone_title),
            style = SparkTheme.typography.headline2
        )

        // The caption is added only when the location has a label. radius / 1000 is integer
        // division from metres to whole kilometres: 500000 gives 500, and 1500 gives 1.
        location.label?.let { cityLabel ->
            Text(
                text = stringResource(
                    R.string.pro_shop_activity_zone_description,
                    cityLabel,
                    radius / 1000
                )
            )
        }

        val target = LatLng(location.latitude, location.longitude)
        // The zoom comes from the state, but like the other map it is read only when the camera
        // state is first created.
        val mapState = rememberCameraPositionState {
            position = CameraPosition.fromLatLngZoom(target, activityZone.zoom)
        }

        GoogleMap(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 8.dp)
                .height(240.dp)
                .clip(SparkTheme.shapes.small)
                .background(SparkTheme.colors.neutralContainer),
            cameraPositionState = mapState,
            uiSettings = MapConfiguration.uiSettings
        ) {
            // The Circle radius is in metres, so the preview's 500000 covers a 500 km radius
            // around the target.
            Circle(
                center = target,
                radius = radius.toDouble(),
                fillColor = SparkTheme.colors.main.dim1
            )
        }
    }
}

/**
 * Inserts the siren value into the formatted string resource. The text is rendered inside the
 * theme's EmphasizeDisable scope.
 */
@Composable
internal fun TorteNiaSiren(siren: String, modifier: Modifier = Modifier) {
    EmphasizeDisable {
        Text(text = stringResource(R.string.pro_shop_siren, siren), modifier = modifier)
    }
}

/**
 * Runs once for each SparkPreviewParam from the provider. Because location is null, the address
 * renders without its map, while the activity-zone map and caption do render.
 */
@Composable
@Preview
fun InformationScreenPreview(
    @PreviewParameter(SparkPreviewParamProvider::class)
    param: SparkPreviewParam
) = PreviewTheme(param) {
    InformationScreen(
        informationState = InformationState(
            siren = "99999999999",
            address = "69 rue des rues, 75011 Paris",
            refreshState = InformationState.RefreshState.Idle,
            imprint = "Bonsoir, revoir",
            hasWebsite = true,
            slogan = "Lorem ipsum",
            description = "-----Demo mode :   Tesla Charging Depot is an Authorized Tesla Partner and part of Tesla's Destination Charging Program. Tesla Owners have the opportunity to recharge their Tesla battery while visiting our store. Electric vehicle owners can check our Tesla Charging status from their vehicle's touch screen to see which stalls are open and in use. Our Tesla-certified technicians have the expertise and ability to service Tesla vehicles (invite only). Be sure to also check out our full wine cellar and delicious menu or thoughtful soups and salads. Tesla authorised service partner",
            openingHours = InformationViewModel.OpeningHours("Bonsoir, revoir"),
            cityDetails = "(12345 villefontaine)",
            location = null,
            activityZone = InformationState.ActivityZone(
                location = Location(latitude = 50.65, longitude = 3.05, label = "Paris"),
                radius = 500000,
                zoom = 10f
            ),
            servicesState = ServicesState(servicesWithIcon = persistentListOf())
        ),
        onVisitWebsiteClicked = {},
        shouldScrollToImprint = false,
        onLocationMapClicked = {},
        hasScrolledToImprint = {}
    )
}
