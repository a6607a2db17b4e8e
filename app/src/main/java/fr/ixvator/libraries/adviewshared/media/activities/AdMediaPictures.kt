/*
 * Shows an ad's pictures as a padded vertical list of full-width images, and each tap reports the
 * whole list plus the tapped index to the caller. On first composition the list jumps to the given
 * position. With exactly one picture and no virtual visit URL, that picture is reported as clicked
 * without a tap, once per screen. AdMediaItem draws each image clipped to the theme's extra-small
 * shape.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import kotlinx.collections.immutable.ImmutableList

@Composable
fun AdMediaPictures(pictures: ImmutableList<String>, virtualVisitUrl: String?,
                    position: Int, onPictureClick: (List<String>, Int) -> Unit,
                    modifier: Modifier = Modifier) = with(pictures) {
    // Held here so the effect below can scroll the same list.
    val listState = rememberLazyListState()

    LazyColumn(
        modifier = modifier,
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
    ) {
        itemsIndexed(pictures) { index, picture ->
            AdMediaItem(
                picture = picture,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {  onPictureClick(pictures, index)}
            )
        }
    }

    // TODO : Should be in the view or the VM ?
    LaunchedEffect(true) {
        // Keyed on a constant, so this runs only on entering composition, and a later change of
        // position does not scroll again.
        listState.scrollToItem(position)
    }

    // With a single picture and no virtual visit, the list is skipped and that picture opens at
    // once, a single time for this screen.
    val isLonePicture = size == 1 && virtualVisitUrl == null
    // Saveable, so after recreation the lone picture is not opened a second time.
    var lonePictureOpened by rememberSaveable { mutableStateOf(false) }
    // Keyed on the condition, so it reruns if new pictures or URL make it become true.
    LaunchedEffect(isLonePicture) {
        if (isLonePicture && !lonePictureOpened) {
            lonePictureOpened = true
            onPictureClick(pictures, 0)
        }
    }
}

@Composable
fun AdMediaItem(picture: String, modifier: Modifier = Modifier) {
    Image(
        picture, null, modifier = modifier
            .padding(vertical = 8.dp)
            .clip(SparkTheme.shapes.extraSmall),
        contentScale = ContentScale.FillWidth,
    )
}
