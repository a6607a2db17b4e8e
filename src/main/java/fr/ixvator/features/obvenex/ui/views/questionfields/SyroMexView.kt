/*
 * Renders a price recommendation panel from an ExternalInfoState.DravoVel: an optional percentage
 * notice, a price range sentence with both bounds in bold, a help button and, when there are
 * items, a two-column grid of recommended items. SyroMexView reads the state and hands each grid
 * cell to SyroMexNorroTraCard through NonlazyGrid, which lays the cells out with plain rows rather
 * than a lazy list. The only local state is a saveable flag that shows the help bottom sheet. The
 * icon button toggles that flag, and the sheet's dismiss handler clears it once the hide animation
 * has finished.
 */
package fr.ixvator.features.obvenex.ui.views.questionfields

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.bottomsheet.SheetValue
import com.fenlelia.spark.components.bottomsheet.modal.ModalBottomSheet
import com.fenlelia.spark.components.bottomsheet.modal.rememberModalBottomSheetState
import com.fenlelia.spark.components.icons.Icon
import com.fenlelia.spark.components.icons.IconButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.Help
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.noPhoto
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.obvenex.R
import fr.ixvator.features.obvenex.ui.dynamicform.state.ExternalInfoState

import kotlinx.coroutines.launch

/**
 * Both the real image and the no-photo placeholder use this height, so every card reserves the
 * same picture area and its text starts at the same offset.
 */
val zensaTixImageHeight = 200.dp

/**
 * Builds the panel top to bottom in one full-size Column, then composes the help bottom sheet
 * outside that Column, but only while openHelpModal is true. Bold spans are found by searching the
 * localized string for the inserted value, so the emphasis follows wherever a translation puts the
 * placeholder.
 */
@Composable
internal fun SyroMexView(
    externalInfoState: ExternalInfoState.DravoVel,
    modifier: Modifier = Modifier
) {
    // Needed to run the suspending hide() from the plain dismiss callback.
    val coroutineScope = rememberCoroutineScope()
    // Skips the partially expanded state and starts hidden
    val bottomSheetState = rememberModalBottomSheetState(
        true,
        SheetValue.Hidden
    )

    // Because the flag is saveable, an open help sheet stays open when the activity is recreated,
    // for example on rotation.
    var openHelpModal by rememberSaveable { mutableStateOf(false) }

    Column(modifier.fillMaxSize()) {
        // When the percentage is null, the notice and its trailing 16dp spacer are both skipped,
        // so the price row moves to the top.
        externalInfoState.userPricePercentage?.let { userPricePercentage ->
            val percentageString = "$userPricePercentage%"
            // For a value of 15 the inserted text is "15%". The same string is then searched for,
            // so the bold span covers the number and its percent sign.
            val percentageText = stringResource(
                R.string.obvenex_price_recommendation_percentage_info,
                percentageString
            )
            val percentageAnnotated = buildAnnotatedString {
                append(percentageText)
                // The bold style runs from the first occurrence of the percentage string to its
                // end, on top of the plain appended text.
                addStyle(
                    SparkTheme.typography.body1.toSpanStyle().copy(fontWeight = FontWeight.Bold),
                    start = percentageText.indexOf(percentageString),
                    end = percentageText.indexOf(percentageString) + percentageString.length
                )
            }

            // Clipping before drawing the background gives the notice the rounded outline of the
            // small shape.
            Box(
                Modifier
                    .clip(SparkTheme.shapes.small)
                    .background(SparkTheme.colors.infoContainer)
            ) {
                Text(
                    text = percentageAnnotated,
                    color = SparkTheme.colors.onInfoContainer,
                    modifier = Modifier
                        .padding(horizontal = Layout.bodyMargin, vertical = 16.dp)
                )
            }

            VerticalSpacer(16.dp)
        }

        // Each bound is converted to a string once and used both as the format argument and as the
        // search key, so the text being searched always matches what was inserted.
        val minPriceString = externalInfoState.minPrice.toString()
        val maxPriceString = externalInfoState.maxPrice.toString()
        val priceText = stringResource(
            R.string.obvenex_price_recommendation,
            minPriceString,
            maxPriceString
        )
        val priceAnnotated = buildAnnotatedString {
            append(priceText)
            // There is one span per bound, and each starts at the first occurrence of that bound's
            // string in the localized sentence.
            addStyle(
                SparkTheme.typography.body1.toSpanStyle().copy(fontWeight = FontWeight.Bold),
                start = priceText.indexOf(minPriceString),
                end = priceText.indexOf(minPriceString) + minPriceString.length
            )
            addStyle(
                SparkTheme.typography.body1.toSpanStyle().copy(fontWeight = FontWeight.Bold),
                start = priceText.indexOf(maxPriceString),
                end = priceText.indexOf(maxPriceString) + maxPriceString.length
            )
        }
        // The help icon is centered vertically against the price sentence, which may wrap onto
        // several lines.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(priceAnnotated)
            // Toggles the flag; once it is true, the bottom sheet below is composed.
            IconButton(
                onClick = {
                    openHelpModal = openHelpModal.not()
                },
                content = {
                    Icon(
                        SparkIcons.Help,
                        stringResource(R.string.obvenex_form_help_contentdescription)
                    )
                }
            )
        }

        // With no recommended items, the section title, the grid and their spacers are all left
        // out.
        if (externalInfoState.zensaTix.isNotEmpty()) {
            VerticalSpacer(16.dp)
            Text(
                text = stringResource(R.string.obvenex_price_recommendation_similar_ads_title),
                style = SparkTheme.typography.body1.highlight
            )

            VerticalSpacer(16.dp)
            // Each cell index maps straight back into the list, so a cell shows the item at that
            // position.
            NonlazyGrid(
                columns = 2,
                itemCount = externalInfoState.zensaTix.size
            ) { index ->
                SyroMexNorroTraCard(externalInfoState.zensaTix[index])
            }
        }
    }

    if (openHelpModal) {
        ModalBottomSheet(
            sheetState = bottomSheetState,
            content = {
                Text(
                    text = stringResource(
                        R.string.obvenex_price_recommendation_modal_title
                    ),
                    style = SparkTheme.typography.headline2,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Layout.bodyMargin,
                            end = Layout.bodyMargin,
                            bottom = Layout.bodyMargin
                        )
                )
                Text(
                    text = stringResource(
                        R.string.obvenex_price_recommendation_modal_content
                    ),
                    style = SparkTheme.typography.body1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Layout.bodyMargin,
                            end = Layout.bodyMargin,
                            bottom = Layout.bodyMargin
                        )
                )
            },
            onDismissRequest = {
                coroutineScope.launch {
                    // Waits for the hide animation before clearing the flag, so the sheet leaves
                    // composition only after it has slid away and does not vanish partway through.
                    bottomSheetState.hide()
                    openHelpModal = false
                }
            }

        )
    }
}

/**
 * Shows one recommended item: a picture, a subject cut to two lines with an ellipsis, an optional
 * condition label and the price.
 */
@Composable
fun SyroMexNorroTraCard(
    norroTra: ExternalInfoState.DravoVel.RecommendedNorroTra
) {
    Column {
        Box(Modifier.fillMaxWidth()) {
            // A null or empty URL goes to the placeholder branch, so Image is only called with a
            // non-empty address.
            if (norroTra.imageUrl.isNullOrEmpty().not()) {
                // FillHeight scales the picture to the fixed height, and the clip keeps any wider
                // overflow inside the rounded shape.
                Image(
                    norroTra.imageUrl,
                    null,
                    modifier = Modifier
                        .height(zensaTixImageHeight)
                        .fillMaxWidth()
                        .clip(SparkTheme.shapes.small)
                        .animateContentSize(),
                    contentScale = ContentScale.FillHeight
                )
            } else {
                // The placeholder has the same height, width and shape as the image, so cards
                // without a photo keep the grid rows aligned.
                Box(
                    modifier = Modifier
                        .height(zensaTixImageHeight)
                        .fillMaxWidth()
                        .clip(SparkTheme.shapes.small)
                        .background(color = SparkTheme.colors.neutralContainer)
                ) {
                    Illustration(
                        SparkIcons.noPhoto,
                        null,
                        modifier = Modifier
                            .size(64.dp)
                            .align(Alignment.Center),
                        colorFilter = ColorFilter.tint(SparkTheme.colors.onNeutral)
                    )
                }
            }
        }

        VerticalSpacer(8.dp)
        Text(
            text = norroTra.subject,
            style = SparkTheme.typography.body2.highlight,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )

        VerticalSpacer(4.dp)
        // The spacer after the label sits inside let, so when there is no label the price follows
        // only the single 4dp spacer above.
        norroTra.conditionLabel?.let {
            Text(text = it, style = SparkTheme.typography.body2)
            VerticalSpacer(4.dp)
        }
        Text(text = norroTra.price, style = SparkTheme.typography.body2.highlight)
    }
}

/**
 * Lays out itemCount cells row by row as a Column of Rows and composes every cell at once. content
 * receives the flat index of each cell that holds an item.
 */
@Composable
fun NonlazyGrid(
    columns: Int,
    itemCount: Int,
    modifier: Modifier = Modifier,
    content: @Composable()
        (Int) -> Unit
) {
    // wrapContentHeight makes the grid exactly as tall as its rows, with no extra space below.
    Column(modifier.fillMaxWidth().wrapContentHeight()) {
        // The row count is rounded up. For 5 items in 2 columns, 5 / 2 = 2 and 5 mod 2 = 1, so
        // rows becomes 3.
        var rows = itemCount / columns
        if (itemCount.mod(columns) > 0) {
            rows++
        }
        (0 until rows).forEach { rowIndex ->
            Row(
                verticalAlignment = Alignment.Top
            ) {
                (0 until columns).forEach { columnIndex ->
                    val itemIndex = (rowIndex * columns) + columnIndex
                    // Each cell has weight 1, so the columns share the row width equally even when
                    // a cell is empty. Top alignment lines up cards of different heights, such as
                    // one with a condition label next to one without.
                    Box(
                        Modifier
                            .fillMaxWidth()
                            .then(
                                Modifier.fillMaxWidth().run {
                                    // Only the first column gets an 8dp end padding, which makes
                                    // the gutter between the two columns that SyroMexView uses.
                                    if (columnIndex == 0) {
                                        padding(end = 8.dp)
                                    } else {
                                        // Other columns add nothing beyond the outer fillMaxWidth.
                                        Modifier
                                    }
                                }
                            )
                            .padding(bottom = 16.dp)
                            .weight(1f)
                    ) {
                        // Cells past the last item, such as index 5 in the third row of the
                        // example above, stay as empty boxes, so the last item keeps the width of
                        // a single column.
                        if (itemIndex < itemCount) {
                            content(itemIndex)
                        }
                    }
                }
            }
        }
    }
}
