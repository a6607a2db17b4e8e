/*
 * Draws a loading skeleton for a negotiation offer page: a scaffold whose elevated top bar holds
 * only an up button wired to onClose, and a body of placeholder boxes.
 * NegotiationOfferSkeletonScreen hands the scaffold's inner padding to ContentView, which stacks
 * an item card skeleton above an offer skeleton. No state is held, and every placeholder is drawn
 * with visible set to true.
 */
package fr.ixvator.features.negotiation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.ExperimentalSparkApi
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.placeholder.defaultPlaceholder
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface

@OptIn(ExperimentalSparkApi::class)
@Composable
fun NegotiationOfferSkeletonScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            Surface(elevation = 8.dp) {
                // The title slot is an empty lambda, so the bar shows only the up icon; onClose is
                // the screen's only callback.
                TopAppBar(
                    navigationIcon = {
                        UpNavigationIcon(onClick = onClose)
                    },
                    title = {
                    }
                )
            }
        }
    ) { paddingValues: PaddingValues ->
        ContentView(paddingValues)
    }
}

@Composable
fun ContentView(paddingValues: PaddingValues) {
    // The scaffold padding comes first so the body starts below the top bar; the fixed inset then
    // adds on top of it, for example a top gap of bar height plus 32dp.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // With the 16dp spacer, the card and the offer box are separated by a fixed 16dp gap.
        SkeletonItemView()
        VerticalSpacer(16.dp)
        SkeletonOfferView()
    }
}

@Composable
fun SkeletonOfferView() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A single 64 by 88 dp box, centred by both this column and the parent column.
        Box(
            Modifier
                .height(88.dp)
                .width(64.dp)
                .clip(SparkTheme.shapes.medium)
                .defaultPlaceholder(visible = true)
        )
    }
}

@OptIn(ExperimentalSparkApi::class, UnavailableItemApi::class)
@Composable
fun SkeletonItemView() {
    // The test tag lets UI tests find this card, and the background uses the theme surface colour
    // under the card's small rounded shape.
    Surface(
        modifier = Modifier
            .padding(4.dp)
            .fillMaxWidth()
            .background(SparkTheme.colors.surface)
            .testTag("item_page_tag"),
        shape = SparkTheme.shapes.small,
        elevation = 8.dp
    ) {
        // Title, subtitle and mediaUrl are empty strings and topRightContent is empty, so only the
        // bottom and content slots carry placeholder boxes.
        MediumListCard(
            modifier = Modifier,
            title = "",
            topRightContent = {
            },
            subtitle = "",
            bottomContent = {
                Box(
                    Modifier
                        .height(20.dp)
                        .width(110.dp)
                        .clip(SparkTheme.shapes.medium)
                        .defaultPlaceholder(visible = true)
                )
            },
            content = {
                Column(
                    modifier = Modifier.fillMaxHeight(),
                    verticalArrangement = Arrangement.Bottom
                ) {
                    // Clip comes before defaultPlaceholder in each box, so the placeholder is
                    // drawn inside the medium rounded shape.
                    Box(
                        Modifier
                            .height(20.dp)
                            .width(110.dp)
                            .clip(SparkTheme.shapes.medium)
                            .defaultPlaceholder(visible = true)
                    )
                    // Bottom arrangement on the full-height column pushes this 20dp, 8dp, 20dp
                    // stack, 48dp in all, to the bottom of the slot.
                    VerticalSpacer(8.dp)
                    // A width of 120dp against the 110dp bar above gives two lines of unequal
                    // length.
                    Box(
                        Modifier
                            .height(20.dp)
                            .width(120.dp)
                            .clip(SparkTheme.shapes.medium)
                            .defaultPlaceholder(visible = true)
                    )
                }
            },
            mediaUrl = ""
        )
    }
}
