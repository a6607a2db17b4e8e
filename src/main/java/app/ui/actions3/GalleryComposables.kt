/*
 * Builds a Compose media gallery: a horizontal pager of pictures with a retry button and a page
 * counter laid out by screen orientation, plus a photo card, a zoomable image that retries on tap,
 * and a video player. GalleryContent owns the PagerState and passes it to GalleryPager, which
 * renders each page through GalleryPageContent with that page's index. A coroutine copies the
 * pager's current page into local state that PageIndicator reads. ZoomableImage can take the page
 * index and the pager state so it resets its zoom when the pager settles elsewhere.
 */
package app.ui.actions3

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import coil3.Extras
import coil3.request.ImageRequest
import com.google.android.gms.internal.measurement.b
import icon.AppIcon
import icons.galleryIcon
import image.RemoteImage
import kotlinx.collections.immutable.ImmutableList
import label.IconLabel
import me.saket.telephoto.zoomable.OverzoomEffect
import me.saket.telephoto.zoomable.ZoomLimit
import me.saket.telephoto.zoomable.ZoomSpec
import me.saket.telephoto.zoomable.rememberZoomableState
import me.saket.telephoto.zoomable.zoomable
import com.fenlelia.spark.components.icons.IconSize
import theme.LocalColors
import theme.LocalShapes
import theme.overlayColor
import app.tags.IntentTone

// Image request extra that changes on every retry so the request is not served from cache.
val RetryHashKey = Extras.Key(default = "retry_hash")

@Composable
fun RetryButton(modifier: Modifier, onRetry: () -> Unit) {
  // Fixed 56dp touch target; the icon has no content description, so only the button's click
  // carries meaning.
  IconButton(onClick = onRetry, modifier = modifier.size(56.dp)) {
    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
  }
}

@Composable
fun GalleryContent(
  galleryItems: ImmutableList<Picture>,
  initialPage: Int,
  modifier: Modifier,
  onPageChanged: () -> Unit,
  onPageSelected: () -> Unit,
  onRetry: () -> Unit,
) {
  // The page count is a lambda, so the pager reads galleryItems.size again whenever the list
  // changes rather than fixing it at creation.
  val pagerState = rememberPagerState(initialPage) { galleryItems.size }
  // Seeded from the pager once, then kept in sync only by the collector at the end of this
  // function; the indicator reads this copy.
  val currentPage = remember { mutableIntStateOf(pagerState.currentPage) }
  val configuration = LocalConfiguration.current
  // Portrait stacks retry button, pager and indicator vertically; any other orientation puts the
  // pager beside a column holding the button and indicator.
  if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
    Column(modifier = modifier) {
      RetryButton(Modifier.align(Alignment.End), onRetry)
      GalleryPager(pagerState, galleryItems, onPageChanged, onPageSelected, Modifier.weight(1f))
      PageIndicator(currentPage.intValue, galleryItems.size, Modifier.align(Alignment.End))
    }
  } else {
    Row(modifier = modifier) {
      GalleryPager(
        pagerState,
        galleryItems,
        onPageChanged,
        onPageSelected,
        Modifier
          .weight(1f)
          .padding(start = dimensionResource(2131166349), end = 16.dp),
      )
      Column {
        RetryButton(Modifier.align(Alignment.End), onRetry)
        // Pushes the indicator to the bottom of the side column, leaving the retry button at the
        // top.
        Spacer(Modifier.weight(1f))
        PageIndicator(currentPage.intValue, galleryItems.size, Modifier.align(Alignment.End))
      }
    }
  }
  // Keyed on pagerState, so collection restarts only if a new state object is created;
  // snapshotFlow emits each time currentPage changes, e.g. swiping from index 1 to 2 stores 2.
  LaunchedEffect(pagerState) {
    snapshotFlow { pagerState.currentPage }.collect { currentPage.intValue = it }
  }
}

@Composable
fun PageIndicator(currentPage: Int, totalPages: Int, modifier: Modifier) {
  // Page indices are zero-based, so the label gets currentPage + 1: index 2 of 5 items is shown
  // with 3 and 5.
  IconLabel(
    stringResource(R.string.label_md_3_slider_indicator, currentPage + 1, totalPages),
    modifier.padding(16.dp),
    IntentTone.Support,
    galleryIcon(),
  )
}

@Composable
fun PhotoCard(uri: String, icon: AppIcon, text: String, onClick: () -> Unit, modifier: Modifier) {
  // Stays Size.Zero until the image reports its intrinsic size, so the card first uses a 4:3 ratio
  // and then switches, e.g. a 1200×800 image gives 1.5.
  val imageSize = remember { mutableStateOf(Size.Zero) }
  val imageModifier = Modifier
    .fillMaxWidth()
    .aspectRatio(
      if (imageSize.value != Size.Zero) imageSize.value.width / imageSize.value.height else 4f / 3f
    )
  Box(
    modifier = modifier
      .padding(vertical = 8.dp)
      .clip(LocalShapes.current.medium)
      .clickable(role = Role.Button) { onClick() },
    contentAlignment = Alignment.Center,
  ) {
    // The state callback writes the intrinsic size into imageSize, which triggers recomposition
    // with the real aspect ratio.
    RemoteImage(
      uri,
      stringResource(R.string.label_image),
      imageModifier.clip(LocalShapes.current.medium),
      { state -> imageSize.value = state.intrinsicSize },
      contentScale = ContentScale.Inside,
    )
    // Reuses imageModifier so the overlay has the image's exact size; Box draws children in order,
    // placing it above the image and below the chip.
    Box(
      imageModifier.background(
        overlayColor(LocalColors.current.imageOverlay),
        LocalShapes.current.medium,
      )
    )
    // Centered over both layers and calls the same onClick as the card itself.
    ImageActionChip(icon, text, onClick)
  }
}

@Composable
fun GalleryPager(
  state: PagerState,
  galleryItems: ImmutableList<Picture>,
  onPageChanged: () -> Unit,
  onPageSelected: () -> Unit,
  modifier: Modifier,
) {
  HorizontalPager(state = state, modifier = modifier) { page ->
    GalleryPageContent(galleryItems, state, onPageChanged, onPageSelected, page)
  }
}

@Composable
fun BoxScope.ImageActionChip(icon: AppIcon, text: String, onClick: () -> Unit) {
  Row(
    modifier = Modifier
      .align(Alignment.Center)
      .clickable(role = Role.Button) { onClick() }
      .clip(LocalShapes.current.pill)
      .background(LocalColors.current.chipBackground, LocalShapes.current.pill)
      .padding(horizontal = 16.dp, vertical = 4.dp),
    horizontalArrangement = Arrangement.spacedBy(8.dp),
    verticalAlignment = Alignment.CenterVertically,
  ) {
    b(icon, null, tint = LocalColors.current.chipContent, size = IconSize.Small)
    Text(text, color = LocalColors.current.chipContent)
  }
}

@Composable
fun VideoPlayer(url: String, modifier: Modifier) {
  val context = LocalContext.current
  // Built and prepared once per composition with the url from the first composition; remember has
  // no key.
  val player = remember {
    ExoPlayer.Builder(context).build().apply {
      setMediaItem(MediaItem.fromUri(url))
      prepare()
    }
  }
  // The factory runs once to create the view and attach the remembered player.
  AndroidView(
    factory = { viewContext -> PlayerView(viewContext).apply { this.player = player } },
    modifier = modifier,
  )
  // Releases the player when this composable leaves composition.
  DisposableEffect(Unit) {
    onDispose { player.release() }
  }
}

@Composable
fun ZoomableImage(uri: String, modifier: Modifier, page: Int?, pagerState: PagerState?) {
  val hasError = remember { mutableStateOf(false) }
  val retryCount = remember { mutableIntStateOf(0) }
  // Allows zoom from 1× to 4×; gestures past either limit rubber-band back.
  val zoomableState = rememberZoomableState(
    zoomSpec = ZoomSpec(
      maximum = ZoomLimit(4f, OverzoomEffect.RubberBanding),
      minimum = ZoomLimit(1f, OverzoomEffect.RubberBanding),
    ),
  )
  // Rebuilt on every recomposition; the extra carries the current retry count, so raising the
  // count yields a different request.
  val request = ImageRequest.Builder(LocalContext.current)
    .data(uri)
    .apply { extras[RetryHashKey] = retryCount.intValue.toString() }
    .build()
  RemoteImage(
    request,
    null,
    Modifier
      .fillMaxSize()
      .zoomable(
        zoomableState,
        onClick = {
          // Tapping a failed image retries the load.
          if (hasError.value) {
            // Clearing the error first and then bumping the count starts a fresh load; taps on a
            // loaded image leave both unchanged.
            hasError.value = false
            retryCount.intValue++
          }
        },
      ),
    { state -> hasError.value = state.isError },
  )
  // True only when this page is the one the pager settled on, e.g. page 2 with settled page 3 is
  // false; if page and pagerState are both null, null == null makes it true.
  val isSettled = page == pagerState?.settledPage
  // Runs at first composition and whenever isSettled flips, so swiping away from this page resets
  // its zoom to the minimum.
  LaunchedEffect(isSettled) {
    if (!isSettled) zoomableState.resetZoom()
  }
}
