/*
 * Renders a horizontally scrolling row of real-estate professionals the user can tick, under a
 * title that counts them. RealEstateProsSelectionView reads the pros list and the set of selected
 * indexes from the view model's state and builds one card per pro. It reports a tap only as that
 * pro's list index, so the caller owns and updates the selection. Each card combines a checkbox,
 * an asynchronously loaded logo, the name and a location line from RealEstateProLocationView.
 * While no index is selected, an error caption appears below the row.
 */
package fr.ixvator.features.garnotec.ui.views.proselection

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.LocalOverscrollConfiguration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.components.toggles.Checkbox
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.mapCursorOutline
import com.fenlelia.spark.icons.proOutline
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.garnotec.R
import fr.ixvator.features.garnotec.presentation.LegacyGarnoTecViewModel
import fr.ixvator.usecases.garnotec.model.ProDistance

/**
 * Set on the LazyRow so UI tests can locate the row of pro cards.
 */
internal const val PROS_SELECTION_ROW_TEST_TAG = "ProsSelectionRow"

/**
 * The opt-in is needed because LocalOverscrollConfiguration is marked experimental.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun RealEstateProsSelectionView(
    onProSelectionClick: (index: Int) -> Unit,
    prosState: LegacyGarnoTecViewModel.RealEstateProsState,
    modifier: Modifier = Modifier,
) {
    // Providing null turns off the overscroll effect for everything in this block. The title, row
    // and caption are emitted straight into the caller's layout, so how they stack depends on the
    // parent.
    CompositionLocalProvider(LocalOverscrollConfiguration provides null) {
        // The count passed is the total size of pros, not the number of selected entries.
        RealEstateProsSelectionTitleView(
            numberOfPros = prosState.pros.size
        )

        Spacer(
            modifier = Modifier.size(16.dp)
        )

        // The caller's modifier is applied here and again to the error caption below.
        LazyRow(
            modifier = modifier
                .testTag(PROS_SELECTION_ROW_TEST_TAG),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Selection is matched by position, so an index in proSelection refers to whichever
            // pro sits at that place in the list. Each card takes 70% of the row's width, so a
            // 300dp row gives 210dp cards.
            itemsIndexed(
                items = prosState.pros,
            ) { index, pro ->
                RealEstateProSelectionView(
                    modifier = Modifier
                        .fillParentMaxWidth(0.7f),
                    onProSelected = {
                        onProSelectionClick(index)
                    },
                    pro = pro,
                    isSelected = prosState.proSelection.contains(index),
                )
            }
        }

        // This also holds when pros itself is empty, so the caption shows under an empty row.
        if (prosState.proSelection.isEmpty()) {
            Spacer(
                modifier = Modifier.size(8.dp)
            )
            Text(
                modifier = modifier
                    .padding(horizontal = 16.dp),
                text = stringResource(
                    id = R.string.garnotec_no_pro_selected_error_message
                ),
                style = SparkTheme.typography.caption,
                color = SparkTheme.colors.error,
            )
        }
    }
}

/**
 * The plural form is chosen by numberOfPros, and the same number fills the format argument. For
 * example, 3 picks the form for 3 and inserts 3.
 */
@Composable
internal fun RealEstateProsSelectionTitleView(
    numberOfPros: Int,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier
            .padding(horizontal = 16.dp),
        text = pluralStringResource(
            id = R.plurals.garnotec_results_selected_pros_title,
            count = numberOfPros,
            numberOfPros,
        ),
        style = SparkTheme.typography.headline1,
    )
}

/**
 * Both the card click and the checkbox call onProSelected, so a tap anywhere on the card has the
 * same effect. isSelected defaults to true when omitted.
 */
@Composable
internal fun RealEstateProSelectionView(
    onProSelected: () -> Unit,
    pro: ProSelectionViewUIModel,
    modifier: Modifier = Modifier,
    isSelected: Boolean = true,
) {
    Card(
        onClick = onProSelected,
        modifier = modifier,
        shape = SparkTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.background),
        border = BorderStroke(
            width = 1.dp,
            color = SparkTheme.colors.outline,
        ),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = 8.dp,
                    end = 8.dp,
                    bottom = 8.dp,
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The checkbox holds no state of its own and only reflects isSelected. ToggleableState
            // maps true to On and false to Off.
            Checkbox(
                state = ToggleableState(isSelected),
                onCheckedChange = onProSelected,
            )
            RealEstateProLogoView(
                logoUrl = pro.logoUrl
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // Limiting the name to one line with an ellipsis keeps long names from making a
                // card taller.
                Text(
                    text = pro.name,
                    style = SparkTheme.typography.body2.highlight,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                VerticalSpacer(4.dp)
                // The city text is built from city and zip code with a string resource before it
                // is passed in.
                RealEstateProLocationView(
                    distance = pro.distance,
                    city = stringResource(
                        R.string.garnotec_pro_city,
                        pro.city,
                        pro.zipCode,
                    ),
                )
            }
        }
    }
}

/**
 * Draws a framed 48dp square that holds the logo.
 */
@Composable
internal fun RealEstateProLogoView(
    logoUrl: String?,
    modifier: Modifier = Modifier,
) {
    Card(
        modifier = modifier
            .size(48.dp),
        shape = SparkTheme.shapes.small,
        colors = CardDefaults.cardColors(containerColor = SparkTheme.colors.background),
        border = BorderStroke(
            width = 1.dp,
            color = SparkTheme.colors.outline,
        ),
    ) {
        // The pro outline icon appears while the image loads and again if loading fails. Crop
        // fills the square and trims any image whose aspect ratio differs. The image is
        // decorative, so it has no content description.
        AsyncImage(
            modifier = Modifier.fillMaxSize(),
            model = logoUrl,
            placeholder = painterResource(id = SparkIcons.proOutline.drawableId),
            error = painterResource(id = SparkIcons.proOutline.drawableId),
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
    }
}

/**
 * Draws a small map cursor icon followed by one line of text combining distance and city.
 */
@Composable
internal fun RealEstateProLocationView(
    distance: ProDistance?,
    city: String,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            modifier = Modifier.size(10.dp),
            sparkIcon = SparkIcons.mapCursorOutline,
            tint = SparkTheme.colors.neutral,
            contentDescription = null,
        )
        HorizontalSpacer(2.dp)
        Text(
            text = distance?.let {
                // The subtype of ProDistance picks the unit string, and value and city fill its
                // arguments. For example, a Kilometer of 2 uses the kilometer string with 2 and
                // the city. The when is used as an expression, so it must cover every subtype. A
                // null distance skips this block and shows the city alone.
                stringResource(
                    when (distance) {
                        is ProDistance.Meter -> R.string.garnotec_pro_location_meter_unit_desc
                        is ProDistance.Kilometer -> R.string.garnotec_pro_location_kilometer_unit_desc
                    },
                    distance.value,
                    city
                )
            } ?: city,
            style = SparkTheme.typography.caption.highlight,
            color = SparkTheme.colors.neutral,
            maxLines = 1,
        )
    }
}
