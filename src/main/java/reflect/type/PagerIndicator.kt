/*
 * Draws a title row that shows a loading indicator or an icon, and a row of pager dots capped at
 * seven for any page count. The PagerState overload wraps the state's page, scroll fraction and
 * animated scroll in remembered lambdas. It passes them with a fixed style to the general
 * overload, which places the selected dot inside the visible window and maps taps back to absolute
 * pages.
 */
package reflect.type

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import app.ui3.ProgressStyle
import app.ui3.SizeVariant
import indicator.PagerIndicatorDot
import indicator.PagerIndicatorStyle
import kotlinx.coroutines.launch
import ui.components.LoadingIndicator
import ui.icon.AppIcon
import ui.icons.DrawableIcon
import ui.sizes.IconSize
import ui.theme.LocalAppTypography
import ui.theme.ThemeColorsLocal

/**
 * Odd, so halving it leaves one centre slot with three dots on either side.
 */
private const val MaxVisibleIndicators = 7

@Composable
fun LoadingTitleRow(modifier: Modifier = Modifier, isLoading: Boolean) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(2132090704),
            color = ThemeColorsLocal.current.textPrimary,
            style = LocalAppTypography.current.titleStyle,
        )
        if (isLoading) {
            LoadingIndicator(style = ProgressStyle.Main, size = SizeVariant.Small)
        } else {
            AppIcon(
                icon = DrawableIcon(2131232054),
                contentDescription = null,
                tint = ThemeColorsLocal.current.iconPrimary,
                size = IconSize.Medium,
            )
        }
    }
}

@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    style: PagerIndicatorStyle,
    currentPageOffsetFraction: () -> Float,
    onIndicatorClick: suspend (Int) -> Unit,
    modifier: Modifier,
) {
    // With zero pages no dots are drawn.
    val visibleCount = if (pageCount > MaxVisibleIndicators) MaxVisibleIndicators else pageCount
    val scope = rememberCoroutineScope()
    val centerIndex = MaxVisibleIndicators / 2
    // Position of the selected dot inside the visible window of dots
    val selectedIndex = if (pageCount > MaxVisibleIndicators && currentPage >= centerIndex) {
        // Near the end the window stops moving and the dot slides right: with 10 pages and page 8,
        // 8 > 10 - 4, giving 7 - 2 = 5.
        if (currentPage > pageCount - (MaxVisibleIndicators - centerIndex)) {
            MaxVisibleIndicators - (pageCount - currentPage)
        } else {
            centerIndex
        }
    } else {
        // Few pages, or a page left of centre (page 2 of 10 gives 2), keep the window at page
        // zero, so the slot equals the page.
        currentPage
    }
    val offsetFraction = currentPageOffsetFraction()
    // Keyed on the fraction read above, so the state is rebuilt when it or the slot changes; slot
    // 3 with fraction 0.4 gives position 3.4.
    val indicatorPosition = remember(selectedIndex, offsetFraction) {
        derivedStateOf { selectedIndex + currentPageOffsetFraction() }
    }
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(start = style.spacing, end = style.spacing),
        horizontalArrangement = Arrangement.spacedBy(style.spacing, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // currentPage minus selectedIndex is the window's first page, so tapping dot 6 while page
        // 8 sits in slot 5 requests page 9.
        items(visibleCount) { index ->
            PagerIndicatorDot(
                index = index,
                position = indicatorPosition.value,
                style = style,
                onClick = {
                    scope.launch { onIndicatorClick(currentPage - selectedIndex + index) }
                },
            )
        }
    }
}

@Composable
fun PagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier,
    maxVisibleIndicators: Int = MaxVisibleIndicators,
) {
    val currentPage = pagerState.currentPage
    val style = PagerIndicatorStyle(Color(0x8FFFFFFF), Color(0xFFFFFFFF))
    // Keyed on pagerState so the lambdas keep their identity across recompositions.
    val currentPageOffsetFraction = remember(pagerState) {
        { pagerState.currentPageOffsetFraction }
    }
    val onIndicatorClick = remember<suspend (Int) -> Unit>(pagerState) {
        { page -> pagerState.animateScrollToPage(page) }
    }
    PagerIndicator(
        pageCount = pageCount,
        currentPage = currentPage,
        style = style,
        currentPageOffsetFraction = currentPageOffsetFraction,
        onIndicatorClick = onIndicatorClick,
        modifier = modifier,
    )
}
