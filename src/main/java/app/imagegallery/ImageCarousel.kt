/*
 * Draws the image area of a card: a placeholder box when there are no image URLs, a single image
 * when there is one or the carousel flag is disabled, and otherwise a horizontal pager with
 * previous and next buttons. imageSection picks the branch, and imagePager drives the pager,
 * reporting when scrolling starts and stops to the caller through onScrollStateChanged. Each page
 * is drawn by ImagePageContent.
 */
package app.imagegallery

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.ui.compose12.Icon2
import app.carousel.Dimens
import app.featureflags.MapSearchAdCardCarousel
import ui.theme.ThemeColorsLocal
import app.fenlelio.IconProvider
import app.ui.buttons.IconButtons
import app.ui.compose12.TextFieldComposable
import app.ui.support.FilterSheet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch

/**
 * Expects a non-empty list: both buttons take the page modulo imageUrls.size, which throws
 * ArithmeticException for zero, and imageSection only calls it with two or more URLs.
 */
@Composable
fun imagePager(
  onScrollStateChanged: (Boolean) -> Unit,
  height: Float,
  imageUrls: ImmutableList<String>,
  modifier: Modifier = Modifier
) {
  val pagerState = rememberPagerState(
    initialPage = 0,
    pageCount = { imageUrls.size }
  )

  val scrollScope = rememberCoroutineScope()

  // Wrapping in derivedStateOf means only a flip of the pager's scrolling flag counts as a change.
  val isScrollInProgress by remember { derivedStateOf { pagerState.isScrollInProgress } }
  var wasScrollInProgress by remember { mutableStateOf(false) }

  LaunchedEffect(isScrollInProgress) {
    // The stored previous value stops the first run, where both are false, from reporting a stop
    // that never began, so the caller only hears real transitions.
    if (isScrollInProgress != wasScrollInProgress) {
      onScrollStateChanged(isScrollInProgress)
      wasScrollInProgress = isScrollInProgress
    }
  }

  Box(
    modifier = modifier
  ) {
    HorizontalPager(
      state = pagerState,
      modifier = Modifier.fillMaxSize()
    ) { page ->
      ImagePageContent(height, imageUrls, page)
    }

    @Suppress("MagicNumber")
    IconButtons.IconButton(
      onClick = {
        // Wraps around to the last image
        scrollScope.launch {
          // Adding size before the modulo keeps the index non-negative: on page 0 of 5, (0 - 1 +
          // 5) % 5 = 4.
          pagerState.animateScrollToPage((pagerState.currentPage - 1 + imageUrls.size) % imageUrls.size)
        }
      },
      modifier = Modifier
        .padding(start = Dimens.spacing)
        .size(32.dp)
        .align(Alignment.CenterStart),
      colors = IconButtons.iconButtonColors(ThemeColorsLocal.LocalColors.current.buttonBackground()),
      content = {}
    )

    @Suppress("MagicNumber")
    IconButtons.IconButton(
      onClick = {
        // Wraps around to the first image
        scrollScope.launch {
          // On page 4 of 5, (4 + 1) % 5 = 0.
          pagerState.animateScrollToPage((pagerState.currentPage + 1) % imageUrls.size)
        }
      },
      modifier = Modifier
        .padding(end = Dimens.spacing)
        .size(32.dp)
        .align(Alignment.CenterEnd),
      colors = IconButtons.iconButtonColors(ThemeColorsLocal.LocalColors.current.buttonBackground()),
      content = {}
    )
  }
}

/**
 * Picks how to render the card's images from filterSheet.imageUrls(), which it reads again in each
 * branch.
 */
@Composable
fun imageSection(
  onScrollStateChanged: (Boolean) -> Unit,
  filterSheet: FilterSheet,
  height: Float,
  modifier: Modifier = Modifier
) {
  // Read once when first composed, since remember has no keys; a later flag change does not switch
  // a card that is already shown.
  val isCarouselDisabled = remember { MapSearchAdCardCarousel.flag.isDisabled() }
  // Show default if there is no image url
  if (filterSheet.imageUrls().isEmpty()) {
    // Unlike the other branches, this box uses an exact height rather than a maximum, so the
    // placeholder keeps its full size.
    Box(
      modifier = modifier
        .height(height.dp)
        .fillMaxWidth()
        .clip(
          RoundedCornerShape(
            topStart = Dimens.spacing,
            topEnd = Dimens.spacing
          )
        )
        .background(ThemeColorsLocal.LocalColors.current.imagePlaceholderBackground())
    ) {
      @Suppress("MagicNumber")
      Icon2.Icon(
        bundle = IconProvider.imagePlaceholder(),
        contentDescription = null,
        modifier = Modifier
          .size(64.dp)
          .align(Alignment.Center),
        colorFilter = ColorFilter.tint(ThemeColorsLocal.LocalColors.current.imagePlaceholderIcon())
      )
    }
  } else if (isCarouselDisabled || filterSheet.imageUrls().size == 1) {
    // With the carousel disabled, only the first of several URLs is shown, and scroll changes are
    // never reported from this branch.
    TextFieldComposable.Image(
      model = filterSheet.imageUrls().first(),
      contentDescription = null,
      modifier = modifier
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
  } else {
    // The caller's modifier is passed to the pager, as in the other two branches.
    imagePager(
      onScrollStateChanged = onScrollStateChanged,
      height = height,
      imageUrls = filterSheet.imageUrls().toImmutableList(),
      modifier = modifier
    )
  }
}
