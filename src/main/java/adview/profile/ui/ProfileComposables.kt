/*
 * Lays out a profile screen as one vertically scrolling column: pictures, the publication section,
 * a criteria grid, the description header, an optional address map and the pro rating card,
 * separated by 8dp spacers. The address map is shown only when location state is present. Its
 * title is resolved through the given Resources and falls back to an empty string. The two helpers
 * adapt the screen's data to the map section and profile card composables, passing fixed defaults
 * and no-op callbacks for everything else.
 */
package adview.profile.ui

import adview.tortenia.EltaVanState
import adview.tortenia.ProfileSection
import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import adview4.AdViewCriteriaState
import app.telmerex.state.LocationUiState
import app.ui.compose.OptimizedLocationMapSection
import app.ui.content.ProfileEvent
import app.ui.content.BundleEligibilityUiState
import ui.theme.ThemeColorsLocal
import app.ui2.VerticalSpacer
import components.CriteriaGrid
import components.SectionHeader
import fr.ixvator.features.adview.verticals.common.profile.AdViewProContent
import fr.ixvator.features.adview.verticals.common.profile.ProfileCard
import kotlinx.collections.immutable.ImmutableList
import map.options.MapOptions
import map.style.MapStyle
import widgets.getLocalResources
import widgets.resolveText

/**
 * resources defaults to getLocalResources() and is used only to resolve the map title.
 */
@Composable
fun showProfile(
    pictures: ImmutableList<String>,
    publication: EltaVanState,
    criteria: AdViewCriteriaState,
    description: String,
    mapState: LocationUiState?,
    onMapClick: () -> Unit,
    info: AdViewProContent,
    modifier: Modifier = Modifier,
    resources: Resources = getLocalResources()
) {
    val configuration = LocalConfiguration.current
    // Scroll is applied before padding, so the 16dp inset scrolls with the content; background
    // comes after padding, so it fills only the area inside the inset.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .padding(16.dp)
            .background(ThemeColorsLocal.current.backgroundColor)
    ) {
        showPictures(pictures, null)
        ProfileSection(publication, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
        VerticalSpacer(8.dp)
        // Windows at least 600dp wide show the criteria in two columns
        val pictureColumns = if (currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)) 2 else 1
        // Both callbacks passed to the grid do nothing.
        CriteriaGrid(criteria, pictureColumns, {}, {})
        VerticalSpacer(8.dp)
        SectionHeader(description)
        // With no location state, both the map and the spacer above it are left out, so only one
        // 8dp spacer separates the description from the rating card.
        if (mapState != null) {
            VerticalSpacer(8.dp)
            // A title that does not resolve is shown as an empty string rather than skipping the
            // map.
            showAddress(
                resolveText(mapState.locationTitle, resources) ?: "",
                mapState.mapState,
                onMapClick
            )
        }
        VerticalSpacer(8.dp)
        showProRating(info)
        VerticalSpacer(8.dp)
    }
}

/**
 * Fixes every other map section argument: the second value is null, the third false, the style is
 * default, the options are built with 3 and null, and the trailing callback does nothing.
 */
@Composable
fun showAddress(
    address: String,
    config: ProfileEvent?,
    onMapClick: () -> Unit,
) {
    OptimizedLocationMapSection(
        address,
        null,
        false,
        config,
        MapStyle.Default,
        MapOptions(3, null),
        onMapClick,
        {}
    )
}

/**
 * Only name, siren, rating, lastActivity and isOnline come from info; a fresh
 * BundleEligibilityUiState, empty callbacks, nulls and false fill the remaining parameters.
 */
@Composable
fun showProRating(
    info: AdViewProContent,
) {
    ProfileCard(
        info.name,
        info.siren,
        info.rating,
        info.lastActivity,
        BundleEligibilityUiState(),
        {},
        info.isOnline,
        null,
        proCardSlot,
        null,
        false,
        null,
        null,
        null,
        {}
    )
}
