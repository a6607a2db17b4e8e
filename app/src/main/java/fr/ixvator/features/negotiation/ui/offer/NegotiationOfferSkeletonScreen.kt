/*
 * Draws a loading placeholder for a negotiation offer. It uses a scaffold with an elevated top
 * bar, which holds an up-navigation icon and a centred title, over a column of placeholder shapes.
 * NegotiationOfferSkeletonScreen hands the scaffold's inner padding to ContentView. ContentView
 * stacks SkeletonItemView above SkeletonOfferView with a 16 dp gap. The close callback is the only
 * interaction, and none of these functions hold state.
 */
package fr.ixvator.features.negotiation.ui.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.placeholder.placeholder
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.negotiation.R

@Composable
internal fun NegotiationOfferSkeletonScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    Scaffold(
        topBar = {
            Surface(elevation = 8.dp) {
                // The up icon forwards straight to onClose, so the caller decides what closing
                // means.
                TopAppBar(
                    navigationIcon = {
                        UpNavigationIcon(onClick = onClose)
                    },
                    title = {
                        Text(
                            text = stringResource(
                                id = R.string.fr_ixvator_feature_negotiation_offer_skeleton_title
                            ),
                            textAlign = TextAlign.Center
                        )
                    }
                )
            }
        },
        modifier = modifier
    ) {
        // The scaffold passes its inner padding as it, which keeps the content clear of the top
        // bar.
        ContentView(values = it)
    }
}

@Composable
internal fun ContentView(values: PaddingValues) {
    // The scaffold padding is applied before the fixed insets, so the 32 dp top gap starts below
    // the app bar instead of under it.
    Column(
        modifier = Modifier
            .padding(values)
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        SkeletonItemView()

        VerticalSpacer(16.dp)

        SkeletonOfferView()
    }
}

@Composable
internal fun SkeletonOfferView() {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping comes before placeholder in the chain, so the placeholder fill is drawn inside
        // the medium rounded shape of the fixed 64 by 88 dp block.
        Box(
            modifier = Modifier
                .height(88.dp)
                .width(64.dp)
                .clip(shape = SparkTheme.shapes.medium)
                .placeholder(true)
        )
    }
}

@Composable
internal fun SkeletonItemView() {
    // UI tests can locate the item skeleton through the item_page_tag test tag.
    Surface(
        modifier = Modifier
            .padding(all = 4.dp)
            .fillMaxWidth()
            .background(color = SparkTheme.colors.surface)
            .testTag("item_page_tag"),
        shape = SparkTheme.shapes.small,
        elevation = 8.dp
    ) {
        // placeholder always receives true here, so this box shows the loading fill
        // unconditionally.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .placeholder(true)
        )
    }
}
