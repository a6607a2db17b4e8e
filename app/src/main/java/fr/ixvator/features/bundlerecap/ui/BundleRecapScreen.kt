/*
 * Shows a full-screen modal that recaps a bundle. The screen picks one of three bodies from the
 * state: a skeleton while loading, a generic error with a retry action when loading failed, and
 * otherwise the recap. The recap is a scrolling column with an illustration, a title, a card of
 * tappable item rows and a button back to messaging. No state is kept here: every tap goes back to
 * the caller through the lambdas passed in.
 */
package fr.ixvator.features.bundlerecap.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.dialog.ModalScaffold
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.arrowVerticalRight
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.bundlerecap.R
import fr.ixvator.features.bundlerecap.model.BundleItemUi
import fr.ixvator.features.bundlerecap.model.BundleRecapState
import fr.ixvator.features.bundlerecap.model.BundleRecapUi
import fr.ixvator.libraries.compose.common.GenericErrorDefault
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BundleRecapScreen(
    state: BundleRecapState,
    onCloseClicked: () -> Unit,
    onItemClicked: (BundleItemUi) -> Unit,
    onRetryClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Surface(
    ) {
        ModalScaffold(
            onClose = onCloseClicked,
            modifier = modifier.fillMaxSize(),
        ) {
            // The branches are checked in order, so a state with both isLoading and loadFailed set
            // shows the skeleton. The recap is drawn only when both flags are false.
            when {
                state.isLoading -> {
                    // The scaffold's content lambda supplies padding values as it, and each branch
                    // that needs them passes them on.
                    BundleRecapSkeletonContent(it)
                }

                state.loadFailed -> {
                    GenericErrorDefault(onButtonClicked = { onRetryClicked() })
                }

                else -> {
                    // requireNotNull throws IllegalArgumentException if neither flag is set but
                    // bundleRecap is null. Any state that is neither loading nor failed must
                    // therefore carry the recap.
                    BundleRecapContent(
                        requireNotNull(state.bundleRecap),
                        onItemClicked,
                        onCloseClicked,
                        it,
                    )
                }
            }
        }
    }
}

@Composable
private fun BundleRecapContent(
    ui: BundleRecapUi,
    onItemClicked: (BundleItemUi) -> Unit,
    onCloseClicked: () -> Unit,
    paddingValues: PaddingValues,
) {
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Illustration(
            R.drawable.bundle_recap_illustration,
            contentDescription = null,
            modifier = Modifier
                .size(width = 162.dp, height = 144.dp)
                .align(Alignment.CenterHorizontally)
        )
        
        Text(
            ui.title,
            modifier = Modifier.align(Alignment.CenterHorizontally),
            style = SparkTheme.typography.headline2,
        )

        // The items are converted here because the list composable takes an ImmutableList.
        NegotiationBundleItemList(
            ui.items.toImmutableList(),
            onItemClicked
        )

        // Pushes the button to the bottom when the content is shorter than the screen
        Spacer(modifier = Modifier.weight(1f))

        // This button calls the same onCloseClicked as the scaffold's close action, so both ways
        // out behave identically.
        ButtonFilled(
            onClick = onCloseClicked,
            text = stringResource(R.string.bundle_recap_back_to_messaging),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

/**
 * Draws the items inside an elevated card with small rounded corners, one full-width row per item,
 * in the given order.
 */
@Composable
fun NegotiationBundleItemList(
    bundleItemList: ImmutableList<BundleItemUi>,
    onItemClicked: (BundleItemUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier.padding(8.dp),
        shape = SparkTheme.shapes.small,
        elevation = 4.dp,
    ) {
        Column(
            modifier = Modifier
                .padding(8.dp),
        ) {
            bundleItemList.forEachIndexed { index, item ->
                BundleItem(
                    item = item,
                    onItemClicked = onItemClicked,
                    modifier = Modifier.fillMaxWidth()
                )
                
                // Dividers go only between rows. With three items, lastIndex is 2, so dividers
                // follow index 0 and 1 but not the last row. An empty list draws an empty card.
                if (index < bundleItemList.lastIndex) {
                    Divider(modifier = Modifier.padding(horizontal = 8.dp))
                }
            }
        }
    }
}

/**
 * Lays out one item as a row: thumbnail, then title, then arrow. A tap anywhere on the row reports
 * the item.
 */
@Composable
fun BundleItem(
    item: BundleItemUi,
    onItemClicked: (BundleItemUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // clickable comes before padding, so the padded area is part of the tap target too.
    Row(
        modifier = modifier
            .clickable { onItemClicked(item) }
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The thumbnail loads from item.thumbUrl. It is cropped to fill a 56dp square and clipped
        // to the medium shape.
        Image(
            model = item.thumbUrl,
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .clip(SparkTheme.shapes.medium),
            contentScale = ContentScale.Crop,
        )
        HorizontalSpacer(width = 8.dp)
        // weight(1f) gives the title all the width left after the thumbnail, spacers and arrow. A
        // long title wraps to two lines and then ends in an ellipsis, and the arrow stays in
        // place.
        Text(
            text = item.title,
            style = SparkTheme.typography.body2.highlight,
            modifier = Modifier.weight(1f),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
        HorizontalSpacer(width = 16.dp)
        // The arrow is decorative, so it has no content description; the row's click handler
        // carries the action.
        Illustration(
            SparkIcons.arrowVerticalRight,
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
    }
}
