/*
 * Renders one pager page: the image at the given index fills the width up to the given height in
 * dp, is scaled with Fit so it keeps its aspect ratio, and has only its top corners rounded.
 */
package app.imagegallery

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.carousel.Dimens
import app.ui.compose12.TextFieldComposable
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun ImagePageContent(
  height: Float,
  imageUrls: ImmutableList<String>,
  page: Int
) {
  // page must lie within imageUrls' bounds, which holds because the pager's count comes from the
  // same list's size.
  TextFieldComposable.Image(
    model = imageUrls[page],
    contentDescription = null,
    modifier = Modifier
      .heightIn(max = height.dp)
      .fillMaxWidth()
      .clip(
        RoundedCornerShape(
          topStart = Dimens.spacing,
          topEnd = Dimens.spacing
        )
      ),
    contentScale = ContentScale.Fit
  )
}
