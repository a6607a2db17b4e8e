/*
 * Builds the host holiday ads screen pieces in Jetpack Compose: a card for each ad, shown as a
 * list or a fixed-column grid depending on window width, plus an empty state, a top bar, a tile
 * and the call-to-action buttons. renderAdaptiveAds chooses between renderAdsList and
 * renderAdsGrid, and both pass every item to renderAdCard, which stacks the image, the details and
 * the bookings count. Click callbacks pass down unchanged from the caller to the cards and
 * buttons. Width breakpoints at 600dp and 840dp decide both the ads layout and the button layout.
 * Remembered lambdas keep lazy content and click handlers as the same instances until their inputs
 * change.
 */
package app.holidays.actions

import addetails.AdDetailsLambda
import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.buttons.ButtonIntent
import buttons.ColoredTextButton
import buttons.ContainedTextButton
import components.ScaffoldTopBar
import components.renderTile
import app.listing2.SwitchingLambda
import app.carousel.Dimens
import fr.ixvator.features.melvania.R
import fr.ixvator.features.melvania.entities.HostFenneZoUiModel
import images.RemoteImage
import images.ResourceImage
import kotlinx.collections.immutable.ImmutableList
import insets.bottomBarInsets
import modifiers.SemanticsLambda
import navigation.NavigationIconLambda
import slots.SlotContainer
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import texts.AppText
import theme.LocalAppColors
import theme.LocalAppShapes
import theme.LocalAppTypography
import theme.emphasized
import tiles.TileContentLambda

/**
 * Lays the ads out in a LazyVerticalGrid with exactly spanCount columns. Each card gets a plain
 * Modifier, so its width comes from its grid cell.
 */
@Composable
fun renderAdsGrid(
    hostHolidaysAds: ImmutableList<HostFenneZoUiModel>,
    spanCount: Int,
    modifier: Modifier,
    onAdClick: (HostFenneZoUiModel) -> Unit,
) {
    // The content lambda is remembered with the list and the callback as keys, so the grid
    // receives the same instance until one of them changes.
    val content: LazyGridScope.() -> Unit = remember(hostHolidaysAds, onAdClick) {
        {
            // No key is given to items, so cells are identified by their position in the list.
            items(hostHolidaysAds) { hostFenneZo ->
                renderAdCard(
                    hostFenneZo = hostFenneZo,
                    modifier = Modifier,
                    onAdClick = onAdClick,
                )
            }
        }
    }
    // fillMaxSize is added after the caller's modifier, so the grid takes all the space the caller
    // allows.
    LazyVerticalGrid(
        columns = GridCells.Fixed(spanCount),
        modifier = modifier.fillMaxSize(),
        content = content,
    )
}

/**
 * Shows one ad as a row: the image on the left, then a column with the details and, when it is
 * positive, the bookings count. The whole row is one click target that passes this ad to
 * onAdClick.
 */
@Composable
fun renderAdCard(
    hostFenneZo: HostFenneZoUiModel,
    modifier: Modifier,
    onAdClick: (HostFenneZoUiModel) -> Unit,
) {
    // Remembered with no keys, so it is created once for each card instance; mergeDescendants is
    // false, so the children keep their own semantics.
    val clientMetadataProvider = remember { SemanticsLambda(12) }
    // Keyed on both the callback and the ad, so a card that is reused for a different ad never
    // reports the previous one.
    val adOnClick = remember(onAdClick, hostFenneZo) { { onAdClick(hostFenneZo) } }

    Row(
        modifier = modifier
            .semantics(mergeDescendants = false, properties = clientMetadataProvider)
            .clickable(onClick = adOnClick),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        // renderText receives the ad's image URL and draws it as a picture, not as text.
        renderText(text = hostFenneZo.imageUrl)
        HorizontalSpacer(16.dp)
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.Top) {
            renderAdDetails(hostFenneZo = hostFenneZo)
            // bookingsCount is passed as adsCount; renderAdsCount draws nothing at zero or below,
            // so the top padding also goes away.
            renderAdsCount(
                adsCount = hostFenneZo.bookingsCount,
                modifier = Modifier.padding(top = Dimens.extraSmall),
            )
        }
    }
}

/**
 * Stacks the title, a rental info line, an 8dp gap and a slot whose content is built by
 * AdDetailsLambda from the same ad.
 */
@Composable
fun renderAdDetails(
    hostFenneZo: HostFenneZoUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title is cut to two lines and ends with an ellipsis when it is longer.
        AppText(
            text = hostFenneZo.title,
            color = LocalAppColors.current.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.title,
        )
        // The format string takes the count and the label. A null label becomes an empty string,
        // so a count of 4 with no label formats with 4 and "".
        AppText(
            text = stringResource(
                R.string.host_holidays_ad_rental_info_three_params,
                hostFenneZo.rentalInfoCount,
                hostFenneZo.rentalInfoLabel ?: "",
            ),
            style = LocalAppTypography.current.body,
            color = LocalAppColors.current.textSecondary,
        )
        VerticalSpacer(8.dp)
        // The slot lambda is remembered across recompositions and carries this ad into
        // AdDetailsLambda.
        SlotContainer(rememberComposableLambda(-840096250, true, AdDetailsLambda(9, hostFenneZo)))
    }
}

/**
 * Returns without emitting anything when adsCount is zero or negative.
 */
@Composable
fun renderAdsCount(adsCount: Int, modifier: Modifier) {
    if (adsCount > 0) {
        // count selects the plural form and adsCount also fills the format argument. For example,
        // 1 picks the singular form showing 1, and 5 picks the plural form showing 5.
        AppText(
            text = pluralStringResource(
                id = R.plurals.host_holidays_ad_associated_bookings_count,
                count = adsCount,
                adsCount,
            ),
            modifier = modifier,
            style = emphasized(LocalAppTypography.current.body),
            color = LocalAppColors.current.textAccent,
        )
    }
}

/**
 * Treats text as an image URL and loads it remotely, clipped to the medium shape and cropped into
 * a 128dp square. The null content description marks the image as decorative.
 */
@Composable
fun renderText(
    text: String,
    modifier: Modifier = Modifier,
) {
    RemoteImage(
        url = text,
        contentDescription = null,
        modifier = modifier
            .clip(LocalAppShapes.current.medium)
            .size(128.dp),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Single-column version: a LazyColumn of full-width cards. Its content lambda is remembered with
 * the same keys as in the grid.
 */
@Composable
fun renderAdsList(
    hostHolidaysAds: ImmutableList<HostFenneZoUiModel>,
    modifier: Modifier,
    onAdClick: (HostFenneZoUiModel) -> Unit,
) {
    val content: LazyListScope.() -> Unit = remember(hostHolidaysAds, onAdClick) {
        {
            items(hostHolidaysAds) { hostFenneZo ->
                renderAdCard(
                    hostFenneZo = hostFenneZo,
                    modifier = Modifier.fillMaxWidth(),
                    onAdClick = onAdClick,
                )
            }
        }
    }
    LazyColumn(modifier = modifier.fillMaxSize(), content = content)
}

@Composable
fun renderAdaptiveAds(
    hostHolidaysAds: ImmutableList<HostFenneZoUiModel>,
    modifier: Modifier,
    onAdClick: (HostFenneZoUiModel) -> Unit,
) {
    // Three columns from 840dp, two from 600dp, a single list below.
    val windowSizeClass = currentWindowAdaptiveInfo().windowSizeClass
    // A 700dp-wide window passes 600 but not 840, which gives 2 columns. A 900dp window gives 3,
    // and a 400dp window gives 1.
    val spanCount = when {
        windowSizeClass.isWidthAtLeastBreakpoint(840) -> 3
        windowSizeClass.isWidthAtLeastBreakpoint(600) -> 2
        else -> 1
    }

    // A span of 1 uses the LazyColumn, so cards fill the width instead of sitting in a one-cell
    // grid.
    when (spanCount) {
        1 -> renderAdsList(
            hostHolidaysAds = hostHolidaysAds,
            modifier = modifier,
            onAdClick = onAdClick,
        )
        else -> renderAdsGrid(
            hostHolidaysAds = hostHolidaysAds,
            modifier = modifier,
            onAdClick = onAdClick,
            spanCount = spanCount,
        )
    }
}

/**
 * Shows a centered, vertically scrollable empty message: an image, a title, a subtitle, then the
 * shared illustrationContent slot. Scrolling keeps everything reachable when the height is too
 * small to fit it.
 */
@Composable
fun renderEmptyState(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Dimens.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // In portrait, extraLarge surrounds the image and medium separates the texts. In
        // landscape, these become medium and small.
        val biggestVerticalSpace = Dimens.medium
        // Landscape uses tighter vertical spacing.
        val mediumVerticalSpace =
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                biggestVerticalSpace
            } else {
                Dimens.extraLarge
            }
        val smallestVerticalSpace =
            if (LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                Dimens.small
            } else {
                biggestVerticalSpace
            }

        VerticalSpacer(mediumVerticalSpace)
        ResourceImage(2131231480, contentDescription = null)
        VerticalSpacer(mediumVerticalSpace)
        AppText(
            text = stringResource(R.string.host_holidays_home_ads_empty_state_title),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.headline,
        )
        VerticalSpacer(smallestVerticalSpace)
        AppText(
            text = stringResource(R.string.host_holidays_home_ads_empty_state_subtitle),
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body,
        )
        VerticalSpacer(smallestVerticalSpace)
        // illustrationContent is a single top-level lambda, shared by every empty state.
        SlotContainer(illustrationContent)
    }
}

/**
 * The area is padded first by the bottom bar insets, then by Dimens.medium. The buttons sit side
 * by side at 600dp width or more, and are stacked below that.
 */
@Composable
fun renderActionButtons(
    onManageMyBookingsButtonClick: () -> Unit,
    onRentMyGoodButtonClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .windowInsetsPadding(bottomBarInsets())
            .padding(Dimens.medium),
        contentAlignment = Alignment.TopStart,
    ) {
        // For example, a 600dp window gets the split row, while 599dp gets the stacked column.
        val largeLayout = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
        if (largeLayout) {
            renderSplitButtons(
                onManageMyBookingsButtonClick = onManageMyBookingsButtonClick,
                onRentMyGoodButtonClick = onRentMyGoodButtonClick,
            )
        } else {
            renderStackedButtons(
                onManageMyBookingsButtonClick = onManageMyBookingsButtonClick,
                onRentMyGoodButtonClick = onRentMyGoodButtonClick,
            )
        }
    }
}

/**
 * Both buttons use weight 1f, so they share the row width equally after the Dimens.medium gap
 * between them.
 */
@Composable
fun renderSplitButtons(
    onManageMyBookingsButtonClick: () -> Unit,
    onRentMyGoodButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
        verticalAlignment = Alignment.Top,
    ) {
        ContainedTextButton(
            onClick = onManageMyBookingsButtonClick,
            text = stringResource(R.string.host_holidays_home_cta_manage_my_bookings_title),
            modifier = Modifier.weight(1f),
            buttonStyle = ButtonIntent.Support,
        )
        ColoredTextButton(
            onClick = onRentMyGoodButtonClick,
            text = stringResource(R.string.host_holidays_home_cta_rent_your_goods_title),
            modifier = Modifier.weight(1f),
            buttonStyle = ButtonIntent.Main,
        )
    }
}

/**
 * Both buttons fill the width with a small gap between them; manage bookings sits above rent.
 */
@Composable
fun renderStackedButtons(
    onManageMyBookingsButtonClick: () -> Unit,
    onRentMyGoodButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.small),
        horizontalAlignment = Alignment.Start,
    ) {
        ContainedTextButton(
            onClick = onManageMyBookingsButtonClick,
            text = stringResource(R.string.host_holidays_home_cta_manage_my_bookings_title),
            modifier = Modifier.fillMaxWidth(),
            buttonStyle = ButtonIntent.Support,
        )
        ColoredTextButton(
            onClick = onRentMyGoodButtonClick,
            text = stringResource(R.string.host_holidays_home_cta_rent_your_goods_title),
            modifier = Modifier.fillMaxWidth(),
            buttonStyle = ButtonIntent.Main,
        )
    }
}

/**
 * The top bar shows the shared back icon and a content lambda that holds the back callback.
 */
@Composable
fun renderTopBar(
    modifier: Modifier = Modifier,
    onNavigateBackButtonClick: () -> Unit,
) {
    // Remembered across recompositions; NavigationIconLambda receives onNavigateBackButtonClick.
    val topBarContent =
        rememberComposableLambda(-306115904, true, NavigationIconLambda(15, onNavigateBackButtonClick))
    // The arguments are positional: the shared back icon first, then the modifier, then the
    // content built above.
    ScaffoldTopBar(
        navigateBackIcon,
        modifier,
        topBarContent,
    )
}

/**
 * A tile with the same Dimens.medium padding on all four sides; its content from TileContentLambda
 * receives the click callback.
 */
@Composable
fun renderManageBookingsButton(
    onManageMyBookingsButtonClick: () -> Unit,
) {
    val squareOutlineDimensions = Dimens.medium
    renderTile(
        modifier = Modifier,
        contentPadding = PaddingValues(
            squareOutlineDimensions,
            squareOutlineDimensions,
            squareOutlineDimensions,
            squareOutlineDimensions,
        ),
        content = rememberComposableLambda(1856154924, true, TileContentLambda(4, onManageMyBookingsButtonClick)),
    )
}

/**
 * Created once when the file loads and captures nothing, so every empty state shares it.
 */
@JvmField
val illustrationContent: ComposableLambda = composableLambdaInstance(1048765122, false, SwitchingLambda(12))

/**
 * Shared top-level lambda that renderTopBar passes as the first argument to ScaffoldTopBar.
 */
@JvmField
val navigateBackIcon: ComposableLambda = composableLambdaInstance(-954708674, false, SwitchingLambda(13))
