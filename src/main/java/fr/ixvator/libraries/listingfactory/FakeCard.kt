/*
 * Draws tinted cards for pub blocks in a listing: one labeled "Native" for native blocks, one
 * labeled "Video" for video blocks. Each composable sizes its card from the layout it receives and
 * reports taps through the caller's callback, passing the same index and block it was given. The
 * two share the same sizing rules, so native and video tiles match in size within one list.
 */
package fr.ixvator.libraries.listingfactory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.card.Card
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.text.Text
import fr.ixvator.libraries.listingmanager.Layout

@Composable
internal fun FakePubCard(
    index: Int,
    layout: Layout,
    block: ListingArgs.Block.Pub.Native,
    onItemClicked: (index: Int, block: ListingArgs.Block.Pub.Native) -> Unit,
) {
    // Row and Grid give a fixed 128x168 dp tile, while Column spans the full width at 128 dp tall.
    val modifier = when (layout) {
        is Layout.Row -> Modifier
            .width(128.dp)
            .height(168.dp)

        is Layout.Column -> Modifier
            .fillMaxWidth()
            .height(128.dp)

        is Layout.Grid -> Modifier
            .width(128.dp)
            .height(168.dp)
    }

    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = Color.Red.copy(alpha = 0.4f)
        )
    ) {
        // The clickable Box fills the whole card, so a tap anywhere on the card fires the
        // callback.
        Box(
            Modifier
                .fillMaxSize()
                .clickable {
                    // The index and block are passed back exactly as received, letting the caller
                    // tell which entry was tapped.
                    onItemClicked(index, block)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Native")
        }
    }
}

@Composable
internal fun FakeVideoListingCard(
    index: Int,
    layout: Layout,
    block: ListingArgs.Block.Pub.Video,
    onItemClicked: (index: Int, block: ListingArgs.Block.Pub.Video) -> Unit,
) {
    // Same sizes as FakePubCard; change both together or native and video tiles will differ in
    // size.
    val modifier = when (layout) {
        is Layout.Row -> Modifier
            .width(128.dp)
            .height(168.dp)

        is Layout.Column -> Modifier
            .fillMaxWidth()
            .height(128.dp)

        is Layout.Grid -> Modifier
            .width(128.dp)
            .height(168.dp)
    }

    // copy replaces the literal's full alpha with 0.4, matching the translucency of the native
    // card.
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFFFFA500).copy(alpha = 0.4f)
        )
    ) {
        Box(
            Modifier
                .fillMaxSize()
                .clickable {
                    onItemClicked(index, block)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(text = "Video")
        }
    }
}
