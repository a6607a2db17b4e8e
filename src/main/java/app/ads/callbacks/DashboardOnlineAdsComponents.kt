/*
 * Builds the dashboard screen that lists a user's online ads with Jetpack Compose.
 * DashboardOnlineAdsScreen collects view-model state and passes it down through the scaffold, the
 * pull-to-refresh list and the ad cards. Every tap, long press, refresh and load-more request is
 * sent upward as a DashboardOnlineAdAction through a single onAction callback. Across the card
 * parts, status.isDisabled() dims text and turns off input, and hasOverlay() fades the image and
 * disables the action buttons. A non-null draftId switches a card to its draft form, which has a
 * delete icon, no price and no statistics, and a continue button.
 */
package app.ads.callbacks

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Size
import java.text.MessageFormat

/* ---------- TOP BAR ---------- */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AdTopAppBar(
    ad: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so it survives recomposition; in the shown code only the delete-draft button
    // receives it, and the overflow icon uses its own clickable.
    val interactionSource = remember { MutableInteractionSource() }
    Row(modifier = modifier) {
        val status = ad.status
        // The title dims when the status is disabled, like the other texts on the card, and
        // ellipsizes after two lines.
        Text(
            text = ad.title,
            modifier = Modifier.weight(1f),
            color = if (status.isDisabled()) {
                LocalAppColors.current.onSurface.dimDisabled()
            } else {
                LocalAppColors.current.onSurface
            },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = LocalAppTypography.current.headline
        )
        // In selection mode the row shows only the title, so no single-ad action can be reached
        // while ads are being picked.
        if (!ad.isSelectionMode) {
            // Drafts get a delete button; published ads (draftId null) get the overflow menu icon
            // instead.
            if (ad.draftId != null) {
                AppIconButton(
                    icon = AppIcons.Delete,
                    onClick = { onAction(DashboardOnlineAdAction.DeleteDraftClicked(ad)) },
                    modifier = Modifier
                        .semantics { testTagsAsResourceId = true }
                        .testTag("DashboardDeleteDraft"),
                    intent = IconButtonIntent.Neutral,
                    size = IconButtonSize.Medium,
                    contentDescription = stringResource(2132085097),
                    interactionSource = interactionSource
                )
            } else {
                val tint = if (status.isDisabled()) {
                    LocalAppColors.current.neutral.dimDisabled()
                } else {
                    LocalAppColors.current.neutral
                }
                // A plain icon made clickable; for a disabled status both the click and the tint
                // are turned off, so MoreOptionsClicked is never sent for such an ad.
                AppIcon(
                    icon = AppIcons.MoreMenu,
                    contentDescription = stringResource(2132085107),
                    modifier = Modifier.clickable(enabled = !status.isDisabled()) {
                        onAction(DashboardOnlineAdAction.MoreOptionsClicked(ad))
                    },
                    colorFilter = ColorFilter.tint(tint)
                )
            }
        }
    }
}

/* ---------- STATUS OVERLAY ---------- */
@Composable
fun AdBanner(
    status: OverlayStatus,
    modifier: Modifier = Modifier
) {
    // Fills the thumbnail box and centers an optional icon above the message; the horizontal
    // padding keeps the text wrapping inside the narrow thumbnail.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the status has no icon, only the text is drawn, still centered vertically.
        status.icon?.let { icon ->
            AppIcon(
                icon = icon,
                contentDescription = null,
                colorFilter = ColorFilter.tint(LocalAppColors.current.onOverlay)
            )
        }
        Text(
            text = stringResource(status.textRes),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = DashboardDimens.OverlayTextPadding),
            color = LocalAppColors.current.onOverlay,
            textAlign = TextAlign.Center,
            style = LocalAppTypography.current.body2.highlight()
        )
    }
}

/* ---------- CONTENT ---------- */
@Composable
fun AdContent(
    ad: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier
) {
    // Children stack with 4 dp gaps in this order: title row, info row, price, info count, count
    // label, main or draft button, then the optional support button.
    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        AdTopAppBar(ad, onAction)
        AdInfoSection(ad, Modifier.padding(bottom = 4.dp))
        val status = ad.status
        // The price shows only for published ads; a draft shows none even when a price is set.
        if (ad.draftId == null) {
            ad.price?.let { price ->
                Text(
                    text = stringResource(2132085095, price),
                    color = if (status.isDisabled()) {
                        LocalAppColors.current.onSurface.dimDisabled()
                    } else {
                        LocalAppColors.current.onSurface.dim1()
                    },
                    style = LocalAppTypography.current.small
                )
            }
        }
        // MessageFormat puts count into the pattern's argument placeholder. A null infoCount hides
        // the line, but 0 still shows it.
        ad.infoCount?.let { count ->
            Text(
                text = MessageFormat.format(stringResource(2132085114), count),
                color = if (status.isDisabled()) {
                    LocalAppColors.current.onSurface.dimDisabled()
                } else {
                    LocalAppColors.current.onSurface.dim1()
                },
                style = LocalAppTypography.current.small
            )
        }
        // Shows nothing unless actionCount is non-null and above zero; see AdCountLabel.
        DallaNix(ad, onAction)
        // A draft gets a single continue-draft button in place of the main button.
        if (ad.draftId != null) {
            AdPrimaryButton(ad, onAction)
        } else {
            AdMainButton(ad, onAction)
        }
        // The support button appears only for types that implement SupportEligibleType. It is
        // hidden, not disabled, on disabled ads; under an overlay it is shown but disabled.
        if (ad.type is SupportEligibleType && !status.isDisabled()) {
            AdSupportButton(ad, onAction)
        }
    }
}

/* ---------- IMAGE BLOCK ---------- */
@Composable
fun AdThumbnail(
    ad: DashboardOnlineAdUi,
    modifier: Modifier
) {
    val status = ad.status
    // Three cases. With no image and an overlay, a plain placeholder sits behind the banner. With
    // no image and no overlay, the placeholder carries the no-image icon. Otherwise the URL is
    // loaded. A null URL and an empty one are handled the same way.
    val showPlaceholder = ad.imageUrl.isNullOrEmpty() && status.hasOverlay()
    val hasNoImage = ad.imageUrl.isNullOrEmpty()
    Box(modifier = modifier) {
        if (showPlaceholder) {
            ImagePlaceholder(Modifier.fillMaxSize())
        } else if (hasNoImage) {
            NoImagePlaceholder(Modifier.fillMaxSize())
        } else {
            AdImage(ad, Modifier.fillMaxSize())
        }
        // Composed after the image so it draws on top. It runs only when hasOverlay() is true, and
        // the cast then treats the status as an OverlayStatus.
        if (status.hasOverlay()) {
            AdBanner(status as OverlayStatus)
        }
    }
}

/* ---------- STATISTICS BLOCK ---------- */
@Composable
fun RowScope.StatisticRow(
    icon: AppIconResource,
    statistic: String,
    modifier: Modifier = Modifier
) {
    // A RowScope extension, so it can apply weight(1f). The entries of one StatisticsCard
    // therefore split its width equally; three entries take a third each.
    Row(
        modifier = modifier.weight(1f),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A fixed 16 dp icon followed by an 8 dp gap keeps the numbers aligned across entries.
        AppIcon(
            icon = icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            alpha = 1.0f,
            colorFilter = ColorFilter.tint(LocalAppColors.current.onSurface.dim2())
        )
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = statistic,
            color = LocalAppColors.current.onSurface.dim1(),
            style = LocalAppTypography.current.body1.highlight()
        )
    }
}

/* ---------- ACTION BUTTONS ---------- */
@Composable
fun DallaNix(
    ad: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The Column wrapper gives the optional count label a slot that takes no space when
    // actionCount is null.
    Column(modifier = modifier) {
        ad.actionCount?.let { count ->
            AdCountLabel(ad, count, onAction)
        }
    }
}

/**
 * Size.ORIGINAL asks Coil for the image at its source dimensions rather than the view size. Crop
 * fills the box and trims the overflow, and an overlay fades the picture to 24% alpha behind the
 * banner.
 */
@Composable
fun AdImage(
    ad: DashboardOnlineAdUi,
    modifier: Modifier
) {
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .size(Size.ORIGINAL)
            .data(ad.imageUrl)
            .build(),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Crop,
        alpha = if (ad.status.hasOverlay()) 0.24f else 1.0f
    )
}

@Composable
fun AdInfoSection(
    ad: DashboardOnlineAdUi,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val status = ad.status
        // A null primaryInfo, or one that resolve maps to null, leaves the text out entirely.
        val primaryInfo = ad.primaryInfo?.let { resolve(it) }
        if (primaryInfo != null) {
            Text(
                text = primaryInfo,
                modifier = Modifier.alignByBaseline(),
                color = if (status.isDisabled()) {
                    LocalAppColors.current.onSurface.dimDisabled()
                } else {
                    LocalAppColors.current.onSurface
                },
                maxLines = 1,
                style = LocalAppTypography.current.caption
            )
        }
        // A blank secondary text (empty or only whitespace) counts as absent, so an empty Text
        // never adds an extra 8 dp gap to the row.
        var secondaryInfo = ad.secondaryInfo?.let { resolve(it) }
        if (secondaryInfo != null && secondaryInfo.isBlank()) {
            secondaryInfo = null
        }
        if (secondaryInfo != null) {
            // weight with fill = false lets this text shrink and ellipsize when space runs out,
            // but never wider than its content. The support tag after it therefore stays visible.
            Text(
                text = secondaryInfo,
                modifier = Modifier
                    .alignByBaseline()
                    .weight(1f, fill = false),
                color = if (status.isDisabled()) {
                    LocalAppColors.current.onSurface.dimDisabled()
                } else {
                    LocalAppColors.current.onSurface.dim1()
                },
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalAppTypography.current.body2
            )
        }
        // showsSupportTag is nullable; only an explicit true shows the tag, and a disabled ad
        // never does.
        if (ad.showsSupportTag == true && !status.isDisabled()) {
            AppTag(
                text = stringResource(2132085103),
                intent = TagIntent.Support
            )
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AdCardContent(
    ad: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val statistics = ad.statistics
    val status = ad.status
    // Draft cards ignore taps and long presses on the card itself, because their actions go
    // through the delete and continue buttons. Published cards ignore both gestures while their
    // status is disabled.
    val cardModifier = if (ad.draftId != null) {
        modifier
    } else {
        modifier.combinedClickable(
            enabled = !status.isDisabled(),
            onLongClick = { onAction(DashboardOnlineAdAction.AdLongClicked(ad)) },
            onClick = { onAction(DashboardOnlineAdAction.AdClicked(ad)) }
        )
    }
    Column(modifier = cardModifier) {
        val density = LocalDensity.current
        // The thumbnail follows the measured height of the content next to it
        var contentHeight by remember { mutableStateOf(144.dp) }
        Row(modifier = Modifier.wrapContentHeight()) {
            // The checkbox is disabled for disabled ads, in line with SelectAllCheckbox, which
            // leaves them out of its count.
            if (ad.isSelectionMode) {
                AppCheckbox(
                    state = ToggleableState(ad.isSelected),
                    onClick = { onAction(DashboardOnlineAdAction.AdSelectionToggled(ad)) },
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .minimumInteractiveComponentSize(),
                    enabled = !status.isDisabled(),
                    intent = CheckboxIntent.Basic
                )
            }
            AdThumbnail(
                ad,
                Modifier
                    .height(contentHeight)
                    .width(96.dp)
            )
            // onSizeChanged converts the measured pixel height to dp and stores it in
            // contentHeight, and the next recomposition sizes the thumbnail to match. For example,
            // 420 px at density 2.625 gives 160 dp. Before the first measurement the thumbnail is
            // 144 dp tall.
            AdContent(
                ad,
                onAction,
                Modifier
                    .weight(1f)
                    .onSizeChanged { size ->
                        contentHeight = with(density) { size.height.toDp() }
                    }
            )
        }
        // Statistics are left out for drafts and for ads that have none.
        if (ad.draftId == null && statistics != null) {
            StatisticsCard(statistics)
        }
    }
}

@Composable
fun AdCard(
    adInfo: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier
) {
    // Selected cards get the main color and others the outline color; the width stays 1 dp, so
    // selecting a card does not shift the layout.
    val borderColor = if (adInfo.isSelected) {
        LocalAppColors.current.main
    } else {
        LocalAppColors.current.outline
    }
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.surface),
        border = BorderStroke(1.dp, borderColor)
    ) {
        AdCardContent(adInfo, onAction)
    }
}

@Composable
fun StatisticsCard(
    statisticsUi: StatisticsUi,
    modifier: Modifier = Modifier
) {
    // Read into locals so the null checks below smart-cast them to the non-null values
    // StatisticRow needs.
    val fourthValue = statisticsUi.fourthValue
    val secondValue = statisticsUi.secondValue
    Column(modifier = modifier) {
        AppDivider(intent = DividerIntent.Outline)
        // The first and third entries are always present, and the second and fourth only when
        // non-null, so the row holds two to four equal-width entries.
        Row(modifier = Modifier.padding(vertical = 12.dp)) {
            StatisticRow(icon = AppIcons.FirstStatistic, statistic = statisticsUi.firstValue)
            if (secondValue != null) {
                StatisticRow(icon = AppIcons.SecondStatistic, statistic = secondValue)
            }
            StatisticRow(icon = AppIcons.ThirdStatistic, statistic = statisticsUi.thirdValue)
            if (fourthValue != null) {
                StatisticRow(icon = AppIcons.FourthStatistic, statistic = fourthValue)
            }
        }
        AppDivider(intent = DividerIntent.Outline)
    }
}

/* ---------- ACTION BUTTON CONTENT ---------- */
@Composable
fun AdCountLabel(
    ad: DashboardOnlineAdUi,
    count: Int,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    // A count of zero or below draws nothing. MessageFormat formats the number for the default
    // locale, so 1234 appears as 1,234 in an English locale.
    if (count > 0) {
        // Uses the same rule as the main and support buttons: off in selection mode or under an
        // overlay. When off, the accent color dims but the underline stays.
        val enabled = !ad.isSelectionMode && !ad.status.hasOverlay()
        Text(
            text = MessageFormat.format(stringResource(2132085088), count),
            modifier = Modifier.clickable(enabled = enabled) {
                onAction(DashboardOnlineAdAction.CountLabelClicked(ad))
            },
            color = if (enabled) {
                LocalAppColors.current.accent
            } else {
                LocalAppColors.current.accent.dimDisabled()
            },
            textDecoration = TextDecoration.Underline,
            style = LocalAppTypography.current.body2.highlight()
        )
    }
}

@Composable
fun AdPrimaryButton(
    ad: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    // Always enabled, unlike the main button; AdContent shows it only for drafts.
    AppFilledButton(
        onClick = { onAction(DashboardOnlineAdAction.ContinueDraftClicked(ad)) },
        text = stringResource(2132085182),
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        intent = ButtonIntent.Main
    )
}

@Composable
fun AdMainButton(
    ad: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    // Disabled in selection mode or under an overlay; a disabled status alone does not disable it.
    val enabled = !ad.isSelectionMode && !ad.status.hasOverlay()
    AppFilledButton(
        onClick = { onAction(DashboardOnlineAdAction.MainButtonClicked(ad)) },
        text = stringResource(2132085091),
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        intent = ButtonIntent.Main,
        enabled = enabled
    )
}

@Composable
fun AdSupportButton(
    ad: DashboardOnlineAdUi,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    val enabled = !ad.isSelectionMode && !ad.status.hasOverlay()
    AppTintedButton(
        onClick = { onAction(DashboardOnlineAdAction.SupportButtonClicked(ad)) },
        text = stringResource(2132085153),
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        intent = ButtonIntent.Support,
        enabled = enabled,
        icon = AppIcons.Support
    )
}

/* ---------- LIST ---------- */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnlineAdsPullRefreshContent(
    dashboardOnlineAdsScreenState: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    refreshing: Boolean,
    pullRefreshState: PullRefreshState,
    modifier: Modifier = Modifier
) {
    val selection = dashboardOnlineAdsScreenState.selection
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background)
            .pullRefresh(pullRefreshState)
            .navigationBarsPadding()
    ) {
        val listState = rememberLazyListState()
        val isSelectionActive = selection is ActiveSelectionUi
        // Keyed on the selection value, so the effect restarts whenever that value changes by
        // equality. Each restart while selection is active scrolls, with animation, to item 0,
        // where the select-all row sits.
        LaunchedEffect(selection) {
            if (isSelectionActive) {
                listState.animateScrollToItem(0)
            }
        }
        val spacing = DashboardDimens.ContentSpacing
        // Leaves room for the selection bar shown at the bottom
        val bottomPadding = if (selection is ActiveSelectionUi && selection.selectedCount > 0) 96.dp else spacing
        LazyColumn(
            modifier = Modifier,
            state = listState,
            contentPadding = PaddingValues(
                start = spacing,
                top = spacing,
                end = spacing,
                bottom = bottomPadding
            ),
            verticalArrangement = Arrangement.spacedBy(spacing)
        ) {
            // When selection is active, the select-all row is placed before the ads, so every ad's
            // index moves down by one.
            if (isSelectionActive) {
                item {
                    SelectAllCheckbox(dashboardOnlineAdsScreenState, onAction, Modifier)
                }
            }
            // Keys are ad ids, which keep item state attached to the right ad across updates;
            // LazyColumn requires the keys to be unique.
            items(dashboardOnlineAdsScreenState.ads.items, key = { it.id }) { ad ->
                AdCard(adInfo = ad, onAction = onAction, modifier = Modifier)
            }
        }
        // Uses the same condition as bottomPadding, so the list's extra bottom space and the bar
        // appear together. The bar slides in from its own full height below and leaves the same
        // way.
        AnimatedVisibility(
            visible = selection is ActiveSelectionUi && selection.selectedCount > 0,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it })
        ) {
            MultiAdsActionBar(dashboardOnlineAdsScreenState, onAction)
        }
        // Composed after the list, so it draws above the list at the top center.
        PullRefreshIndicator(
            refreshing = refreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
        // Sends LoadMore when OnEndReached decides the list end is reached; with buffer 0, no
        // look-ahead items are requested.
        OnEndReached(
            listState = listState,
            buffer = 0,
            onEndReached = { onAction(DashboardOnlineAdAction.LoadMore) }
        )
        // Keyed on the first ad's id. Whenever a different ad comes first, such as after a
        // refresh, the list jumps to the top without animation. It also runs on first composition,
        // and an empty list removes the effect.
        dashboardOnlineAdsScreenState.ads.items.firstOrNull()?.let { firstAd ->
            LaunchedEffect(firstAd.id) {
                listState.scrollToItem(0)
            }
        }
    }
}

/* ---------- IMAGE PLACEHOLDERS ---------- */
@Composable
fun ImagePlaceholder(
    modifier: Modifier
) {
    // A bare colored box, used behind an overlay banner where an icon would clash with the
    // banner's own content.
    Box(modifier = modifier.background(LocalAppColors.current.placeholder))
}

@Composable
fun NoImagePlaceholder(
    modifier: Modifier
) {
    Box(modifier = modifier.background(LocalAppColors.current.placeholder)) {
        AppIcon(
            icon = AppIcons.NoImage,
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

@Composable
fun AdItem(
    item: AdOptionsItem,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    // Options sheets receive onAction so their entries can send actions; information sheets only
    // display their content.
    when (item) {
        is OptionsBottomSheet -> OptionsBottomSheetContent(item.content, onAction)
        is InformationBottomSheet -> InformationBottomSheetContent(item.content)
    }
}

@Composable
fun SelectAllCheckbox(
    state: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier
) {
    // Disabled ads are excluded, so they never hold the box in Indeterminate. With 4 selectable
    // ads and 1 selected, the result is Indeterminate. An empty list makes all true, giving On.
    val selectableAds = state.ads.items.filterNot { it.status.isDisabled() }
    // On when every selectable ad is selected, Off when none is, Indeterminate otherwise
    val toggleableState = when {
        selectableAds.all { it.isSelected } -> ToggleableState.On
        selectableAds.none { it.isSelected } -> ToggleableState.Off
        else -> ToggleableState.Indeterminate
    }
    // The checkbox only sends SelectAllClicked; whether a click selects or clears is left to
    // whoever handles the action.
    AppLabelledCheckbox(
        state = toggleableState,
        onClick = { onAction(DashboardOnlineAdAction.SelectAllClicked) },
        modifier = modifier,
        intent = CheckboxIntent.Basic
    ) {
        SelectAllLabel()
    }
}

/* ---------- SCREEN ---------- */
@Composable
fun DashboardOnlineAdsScreen(
    viewModel: DashboardOnlineAdsViewModel = hiltViewModel()
) {
    // The screen renders DashboardOnlineAdsScreenState.Initial until the flow emits. The method
    // reference sends every interaction to the view model.
    val state by viewModel.uiState.collectAsState(initial = DashboardOnlineAdsScreenState.Initial)
    OnlineAdsScreenContent(state, viewModel::onAction)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OnlineAdsScreenContent(
    dashboardOnlineAdsScreenState: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    OnlineAdsScaffold(dashboardOnlineAdsScreenState, onAction) {
        // The refreshing flag comes from screen state. A completed pull sends Refresh, and the
        // indicator keeps spinning until isRefreshing turns false in a later state.
        val pullRefreshState = rememberPullRefreshState(
            refreshing = dashboardOnlineAdsScreenState.isRefreshing,
            onRefresh = { onAction(DashboardOnlineAdAction.Refresh) }
        )
        OnlineAdsPullRefreshContent(
            dashboardOnlineAdsScreenState,
            onAction,
            dashboardOnlineAdsScreenState.isRefreshing,
            pullRefreshState
        )
    }
}

@Composable
fun OnlineAdsScaffold(
    state: DashboardOnlineAdsScreenState,
    onAction: (DashboardOnlineAdAction) -> Unit,
    content: @Composable () -> Unit
) {
    // Remembered so the snackbar queue and any snackbar on screen survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    // Composed only while state.snackBar is non-null; ShowSnackBar shows each distinct value once.
    state.snackBar?.let { snackBar ->
        ShowSnackBar(snackBar, snackbarHostState)
    }
    // The sheet exists only while state.bottomSheet is non-null, so the sheet closes when that
    // value is removed from the state.
    state.bottomSheet?.let { bottomSheet ->
        DismissableItem(bottomSheet, onAction)
    }
    // safeDrawing insets pad the content clear of the system bars and display cutouts, and the
    // inner Box applies that padding.
    Scaffold(
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) },
        contentWindowInsets = WindowInsets.safeDrawing
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            content()
        }
    }
}

/* ---------- BOTTOM SHEET ---------- */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DismissableItem(
    item: AdOptionsItem,
    onAction: (DashboardOnlineAdAction) -> Unit
) {
    // skipPartiallyExpanded makes the sheet open fully, with no half-height state in between.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // A swipe, scrim tap or back press calls the item's own onDismiss. The sheet stays composed
    // until the state stops providing it.
    ModalBottomSheet(
        onDismissRequest = { item.onDismiss() },
        sheetState = sheetState
    ) {
        AdItem(item, onAction)
    }
}

/* ---------- LOADING STATE ---------- */
@Composable
fun CenteredProgressIndicator(
    modifier: Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Centers the spinner in whatever size the caller's modifier gives the Box.
        AppSpinner(intent = SpinnerIntent.Main)
    }
}

@Composable
fun PagerIndicator(
    count: Int,
    pagerState: PagerState,
    modifier: Modifier
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally)
    ) {
        // Draws one 8 dp dot per page, and the dot for pagerState.currentPage uses the full color.
        // A count of 0 gives an empty row, and a currentPage outside 0 until count highlights no
        // dot.
        repeat(count) { index ->
            val color = if (pagerState.currentPage == index) {
                LocalAppColors.current.onSurface
            } else {
                LocalAppColors.current.onSurface.dim3()
            }
            // clip comes before background, so the fill is cut to a circle.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

/* ---------- DIALOGS ---------- */
@Composable
fun ShowSnackBar(
    snackBarUi: SnackbarUi,
    snackbarHostState: SnackbarHostState
) {
    // The text is resolved during composition because stringResource cannot be called inside the
    // coroutine.
    val message = stringResource(snackBarUi.messageRes)
    // Keyed on the snackbar value, so each distinct value is shown once. A new value cancels the
    // pending showSnackbar call and shows the new message.
    LaunchedEffect(snackBarUi) {
        snackbarHostState.showSnackbar(message)
    }
}

@Composable
fun ShowAlertDialog(
    alertDialogContent: AlertDialogContent
) {
    // Both confirm and dismiss call the content's own callbacks; the dialog does not close itself,
    // so it stays on screen while the caller keeps composing it.
    AlertDialog(
        onDismissRequest = alertDialogContent.onDismiss,
        confirmButton = {
            TextButton(onClick = alertDialogContent.onConfirm) {
                Text(text = stringResource(alertDialogContent.confirmLabel))
            }
        },
        title = {
            Text(text = stringResource(alertDialogContent.title))
        }
    )
}
