/*
 * Renders the holidays-booking block of a dashboard online ad. It emits nothing when booking is
 * disabled; otherwise it shows an optional calendar button and a fixed two-page horizontal pager.
 * Page 0 holds information text and, in the older layout, a call-to-action button. Page 1 holds
 * the booking availability label and two KPI tiles. Every composable branches on
 * isRedesignActionsEnable for colors, typography, spacing, heights and containers. Clicks are only
 * reported upward through onAction as Holidays.CtaClicked, and the caller's
 * isHolidaysCtaActionInProgress flag flows back down to drive the spinner and the button's loading
 * state.
 */
package fr.ixvator.features.dashboardads.online.ui.vertical

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonGhost
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.progress.Spinner
import com.fenlelia.spark.components.progress.SpinnerIntent
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.calendarFill
import com.fenlelia.spark.icons.verifiedFill
import com.fenlelia.spark.tokens.EmphasizeDim3
import com.fenlelia.spark.tokens.highlight

import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.holidays.DashboardOnlineAdHolidaysItemPagerUiModel
import fr.ixvator.features.dashboardads.online.ui.PagerIndicator

/**
 * Entry point for the holidays block. With the redesign on and a null pager model, it emits an
 * empty full-width Column, because both of its children are skipped.
 */
@Composable
internal fun DashboardOnlineAdHolidays(
    dashboardOnlineAdHolidaysUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi,
    onAction: (DashboardOnlineAdAction.Holidays) -> Unit,
    modifier: Modifier = Modifier
) {
    // The early return happens before the Column, so a disabled ad takes up no space at all, not
    // even the modifier's.
    if (!dashboardOnlineAdHolidaysUi.isHolidaysBookingEnabled) {
        return
    }

    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The calendar button belongs only to the older layout; with the redesign on, the pager is
        // the only content.
        if (!dashboardOnlineAdHolidaysUi.isRedesignActionsEnable) {
            CalendarButton(onAction, dashboardOnlineAdHolidaysUi)
        }
        // The pager needs a non-null model, because its pages read text resources and metrics from
        // it directly.
        dashboardOnlineAdHolidaysUi.dashboardOnlineAdHolidaysItemPagerUiModel?.let { dashboardOnlineAdHolidaysItemPagerUiModel ->
            DashboardOnlineAdHolidaysPager(
                dashboardAdUi = dashboardOnlineAdHolidaysUi,
                dashboardOnlineAdHolidaysItemPagerUiModel = dashboardOnlineAdHolidaysItemPagerUiModel,
                isHolidaysCtaActionInProgress = dashboardOnlineAdHolidaysUi.isHolidaysCtaActionInProgress,
                onAction = onAction
            )
        }
    }
}

/**
 * Places an outlined calendar button with 8dp of space above and below it. A click sends
 * CtaClicked carrying the whole ad UI and the OpenMeldeVik action. As a ColumnScope extension, it
 * can only be called inside a Column.
 */
@Composable
private fun ColumnScope.CalendarButton(
    onAction: (DashboardOnlineAdAction.Holidays) -> Unit,
    dashboardOnlineAdHolidaysUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi
) {
    VerticalSpacer(8.dp)
    ButtonOutlined(
        onClick = {
            onAction(
                DashboardOnlineAdAction.Holidays.CtaClicked(
                    dashboardOnlineAdHolidaysUi,
                    DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi.HolidaysCtaAction.OpenMeldeVik
                )
            )
        },
        text = stringResource(R.string.dashboard_ads_holidays_button),
        iconResource = SparkIcons.calendarFill
    )
    VerticalSpacer(8.dp)
}

/**
 * Two-page pager with a height fixed per layout. The page count is the literal 2 in three places:
 * rememberPagerState, PagerIndicator and the when branches of Content. Changing the number of
 * pages means updating all three.
 */
@Composable
internal fun DashboardOnlineAdHolidaysPager(
    dashboardAdUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi,
    dashboardOnlineAdHolidaysItemPagerUiModel: DashboardOnlineAdHolidaysItemPagerUiModel,
    isHolidaysCtaActionInProgress: Boolean,
    onAction: (DashboardOnlineAdAction.Holidays) -> Unit,
    modifier: Modifier = Modifier
) {
    val pagerState = rememberPagerState(pageCount = { 2 })
    val neutralColor = SparkTheme.colors.neutralContainer
    val surfaceColor = SparkTheme.colors.surface
    // Keyed only on currentPage, so the color is picked again after each page change. Page 0 of
    // the older layout gets the neutral container color, matching the page's content. Page 1, and
    // every page in the redesign, gets the surface color, because the redesign draws its own
    // rounded neutral box per page.
    val pagerBackgroundColor = remember(pagerState.currentPage) {
        if (pagerState.currentPage == 0 && !dashboardAdUi.isRedesignActionsEnable) {
            neutralColor
        } else {
            surfaceColor
        }
    }

    // Recomputed whenever the redesign flag or the advisable-host flag changes, and otherwise kept
    // for as long as this composable stays in the composition.
    val pagerHeight = remember(
        dashboardAdUi.isRedesignActionsEnable,
        dashboardAdUi.dashboardOnlineAdHolidaysItemPagerUiModel?.isAdvisableHost
    ) {
        // Only the redesigned height depends on the model, through isAdvisableHost. The older
        // layout always uses 224dp.
        if (dashboardAdUi.isRedesignActionsEnable) {
            getRedesignedPagerHeight(dashboardAdUi)
        } else {
            224.dp
        }
    }

    Column(
        modifier = modifier
            .background(pagerBackgroundColor)
            .height(pagerHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The inner padding sits inside the fixed height, so it reduces what is left for the
        // pager. For example, a redesigned 240dp block loses 16dp to padding, and the rest is
        // shared by the pager, the spacers and the indicator.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(if (dashboardAdUi.isRedesignActionsEnable) 8.dp else 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the pager whatever height remains after the spacers and indicator
            // below it. This works because the parent Column has a fixed height from pagerHeight.
            HorizontalPager(
                verticalAlignment = Alignment.Top,
                pageSpacing = 4.dp,
                state = pagerState,
                modifier = Modifier.weight(weight = 1f)
            ) { page ->
                if (dashboardAdUi.isRedesignActionsEnable) {
                    // In the redesign, each page is wrapped in a rounded, padded neutral box
                    // before its content is drawn.
                    PagerContent(page) {
                        Content(
                            page = page,
                            dashboardOnlineAdHolidaysUi = dashboardAdUi,
                            dashboardOnlineAdHolidaysItemPagerUiModel = dashboardOnlineAdHolidaysItemPagerUiModel,
                            isHolidaysCtaActionInProgress = isHolidaysCtaActionInProgress,
                            onAction = onAction
                        )
                    }
                } else {
                    Content(
                        page = page,
                        dashboardOnlineAdHolidaysUi = dashboardAdUi,
                        dashboardOnlineAdHolidaysItemPagerUiModel = dashboardOnlineAdHolidaysItemPagerUiModel,
                        isHolidaysCtaActionInProgress = isHolidaysCtaActionInProgress,
                        onAction = onAction
                    )
                }
            }
            // The gap above the indicator is 16dp in the older layout and 8dp in the redesign. The
            // redesign then adds another 8dp below the indicator.
            if (!dashboardAdUi.isRedesignActionsEnable) {
                VerticalSpacer(16.dp)
            } else {
                VerticalSpacer(8.dp)
            }
            // The indicator receives the same pagerState, so it follows swipes without any extra
            // state.
            PagerIndicator(2, pagerState, dashboardAdUi.isRedesignActionsEnable)
            if (dashboardAdUi.isRedesignActionsEnable) {
                VerticalSpacer(8.dp)
            }
        }
    }
}

/**
 * Picks the redesigned pager height. It is 288dp when the model exists and marks an advisable
 * host, which adds the tag row and its spacer on page 0. Otherwise it is 240dp. For example, a
 * null model gives 240dp, and a model with isAdvisableHost set to false also gives 240dp.
 */
private fun getRedesignedPagerHeight(dashboardOnlineAdHolidaysUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi): Dp {
    return if (
        dashboardOnlineAdHolidaysUi.dashboardOnlineAdHolidaysItemPagerUiModel != null &&
        dashboardOnlineAdHolidaysUi.dashboardOnlineAdHolidaysItemPagerUiModel.isAdvisableHost
    ) {
        288.dp
    } else {
        240.dp
    }
}

/**
 * Maps a page index to its page. Any index other than 0 or 1 matches no branch and renders
 * nothing.
 */
@Composable
private fun Content(
    page: Int,
    dashboardOnlineAdHolidaysUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi,
    dashboardOnlineAdHolidaysItemPagerUiModel: DashboardOnlineAdHolidaysItemPagerUiModel,
    isHolidaysCtaActionInProgress: Boolean,
    onAction: (DashboardOnlineAdAction.Holidays) -> Unit
) {
    // Page 1 only needs the model and the redesign flag. It has no actions and does not use the
    // in-progress state.
    when (page) {
        0 -> FirstHolidaysPage(
            dashboardAdUi = dashboardOnlineAdHolidaysUi,
            model = dashboardOnlineAdHolidaysItemPagerUiModel,
            isHolidaysCtaActionInProgress = isHolidaysCtaActionInProgress,
            onAction = onAction
        )

        1 -> SecondHolidaysPage(
            model = dashboardOnlineAdHolidaysItemPagerUiModel,
            isRedesignActionsEnable = dashboardOnlineAdHolidaysUi.isRedesignActionsEnable
        )
    }
}

/**
 * Modifier order matters here. Clipping before background rounds the colored area. Padding after
 * background keeps the 16dp inset inside that colored area rather than around it.
 */
@Composable
private fun PagerContent(
    page: Int,
    modifier: Modifier = Modifier,
    content: @Composable (page: Int) -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .clip(RoundedCornerShape(16.dp))
            .background(SparkTheme.colors.neutralContainer)
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        content(page)
    }
}

/**
 * Information page. The spinner is emitted before the Column, so the text is drawn on top of it.
 * The spinner appears only when a CTA action is in progress and the model sets
 * showLoaderOnCtaClicked.
 */
@Composable
internal fun FirstHolidaysPage(
    dashboardAdUi: DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi,
    model: DashboardOnlineAdHolidaysItemPagerUiModel,
    isHolidaysCtaActionInProgress: Boolean,
    onAction: (DashboardOnlineAdAction.Holidays) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        if (isHolidaysCtaActionInProgress && model.showLoaderOnCtaClicked) {
            Spinner(
                modifier = Modifier.align(Alignment.Center),
                intent = SpinnerIntent.Main
            )
        }

        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Advisable hosts get a verified tag above the title. This extra row is why
            // getRedesignedPagerHeight adds height for them.
            if (model.isAdvisableHost) {
                TagTinted(
                    text = stringResource(
                        R.string.dashboard_ads_holidays_pager_page_one_advisable_host_badge
                    ),
                    intent = TagIntent.Main,
                    iconResource = SparkIcons.verifiedFill,
                    iconColor = SparkTheme.colors.onMainContainer,
                )
                VerticalSpacer(8.dp)
            }
            // Color.Unspecified leaves the older layout's text color to the Text component's
            // default. The redesign forces onNeutralContainer to contrast with its neutral page
            // box.
            Text(
                text = stringResource(id = model.informationTitleStringRes),
                color = if (dashboardAdUi.isRedesignActionsEnable) {
                    SparkTheme.colors.onNeutralContainer
                } else {
                    Color.Unspecified
                },
                style = if (dashboardAdUi.isRedesignActionsEnable) {
                    SparkTheme.typography.subhead
                } else {
                    SparkTheme.typography.body2.highlight
                },
            )
            VerticalSpacer(8.dp)
            Text(
                text = stringResource(id = model.informationBodyLineOneStringRes),
                modifier = Modifier.padding(start = 4.dp),
                color = if (dashboardAdUi.isRedesignActionsEnable) {
                    SparkTheme.colors.onNeutralContainer
                } else {
                    Color.Unspecified
                },
                style = if (dashboardAdUi.isRedesignActionsEnable) {
                    SparkTheme.typography.body1
                } else {
                    SparkTheme.typography.caption
                },
            )
            // The older layout separates body lines with 4dp spacers; the redesign stacks them
            // directly.
            if (!dashboardAdUi.isRedesignActionsEnable) {
                VerticalSpacer(4.dp)
            }
            Text(
                text = stringResource(id = model.informationBodyLineTwoStringRes),
                modifier = Modifier.padding(start = 4.dp),
                color = if (dashboardAdUi.isRedesignActionsEnable) {
                    SparkTheme.colors.onNeutralContainer
                } else {
                    Color.Unspecified
                },
                style = if (dashboardAdUi.isRedesignActionsEnable) {
                    SparkTheme.typography.body1
                } else {
                    SparkTheme.typography.caption
                },
            )
            if (!dashboardAdUi.isRedesignActionsEnable) {
                VerticalSpacer(4.dp)
            }
            // The third line is optional. Its trailing 4dp spacer is added in both layouts
            // whenever the line is shown.
            model.informationBodyLineThreeStringRes?.let { lineThreeStringRes ->
                Text(
                    text = stringResource(id = lineThreeStringRes),
                    modifier = Modifier.padding(start = 4.dp),
                    color = if (dashboardAdUi.isRedesignActionsEnable) {
                        SparkTheme.colors.onNeutralContainer
                    } else {
                        Color.Unspecified
                    },
                    style = if (dashboardAdUi.isRedesignActionsEnable) {
                        SparkTheme.typography.body1
                    } else {
                        SparkTheme.typography.caption
                    },
                )
                VerticalSpacer(4.dp)
            }
            // Column is inline, so this return leaves FirstHolidaysPage entirely. In the redesign,
            // the page therefore ends after the text lines and never shows the ghost button.
            if (dashboardAdUi.isRedesignActionsEnable) return
            // The button appears only when the model has both a button text and a CTA action. The
            // Row's weight(1f) takes the Column's remaining height, and Bottom alignment pins the
            // button to the bottom of the page. Its isLoading follows the in-progress flag alone,
            // regardless of showLoaderOnCtaClicked.
            model.informationButtonTitleStringRes?.let { buttonTextStringRes ->
                model.holidaysCtaAction?.let { action ->
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Bottom
                    ) {
                        ButtonGhost(
                            text = stringResource(buttonTextStringRes),
                            modifier = Modifier.fillMaxWidth(),
                            isLoading = isHolidaysCtaActionInProgress,
                            onClick = {
                                onAction(
                                    DashboardOnlineAdAction.Holidays.CtaClicked(
                                        dashboardAdUi = dashboardAdUi,
                                        ctaAction = action
                                    )
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Booking metrics page. isBookable selects both the status text resource and the color: success
 * when bookable, error when not. When the ad is not bookable, it also asks both KPI tiles to
 * emphasize their content.
 */
@Composable
internal fun SecondHolidaysPage(
    model: DashboardOnlineAdHolidaysItemPagerUiModel,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    val adBookableStatusTextStringRes =
        if (model.isBookable) {
            R.string.dashboard_ads_holidays_pager_page_two_bookable_enabled_title
        } else {
            R.string.dashboard_ads_holidays_pager_page_two_bookable_disabled_title
        }
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val adBookableStatusText = stringResource(id = adBookableStatusTextStringRes)
        val adBookableStatusColor = if (model.isBookable) {
            SparkTheme.colors.success
        } else {
            SparkTheme.colors.error
        }
        if (isRedesignActionsEnable) {
            RedesignedOnlineBookingAvailabilityLabel(
                adBookableStatusText = adBookableStatusText,
                adBookableStatusColor = adBookableStatusColor
            )
        } else {
            OnlineBookingAvailabilityLabel(
                adBookableStatusText = adBookableStatusText,
                adBookableStatusColor = adBookableStatusColor
            )
        }
        VerticalSpacer(16.dp)
        // IntrinsicSize.Min combined with fillMaxHeight on each tile makes both tiles as tall as
        // the taller one. Equal weights split the width evenly, minus the 16dp gap between them.
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null count shows the placeholder text and picks the plural form for 0. For
            // example, a count of 3 shows "3" with the title's plural form for 3; a null count
            // shows the placeholder with the form for 0.
            HolidaysKpi(
                value = model.bookingRequestCount?.toString()
                    ?: stringResource(R.string.dashboard_ads_holidays_pager_page_two_metric_placeholder),
                title = pluralStringResource(
                    R.plurals.dashboard_ads_holidays_pager_page_two_bookings_count_title,
                    model.bookingRequestCount ?: 0
                ),
                emphasizeContent = !model.isBookable,
                isRedesignActionsEnable = isRedesignActionsEnable,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            )
            HorizontalSpacer(16.dp)
            // The approval rate arrives as a ready-made string, so it is shown as-is. It falls
            // back to the same placeholder as the count.
            HolidaysKpi(
                value = model.stringApprovalRate
                    ?: stringResource(R.string.dashboard_ads_holidays_pager_page_two_metric_placeholder),
                title = stringResource(R.string.dashboard_ads_holidays_pager_page_two_approval_rate_title),
                emphasizeContent = !model.isBookable,
                isRedesignActionsEnable = isRedesignActionsEnable,
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
            )
        }
    }
}

/**
 * Older-layout label: the status text comes first and is tinted with the status color, followed by
 * a 12dp dot in the same color.
 */
@Composable
private fun OnlineBookingAvailabilityLabel(
    adBookableStatusText: String,
    adBookableStatusColor: Color
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = adBookableStatusText,
            color = adBookableStatusColor,
            style = SparkTheme.typography.caption.highlight,
        )
        HorizontalSpacer(4.dp)
        Box(
            modifier = Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(adBookableStatusColor)
        )
    }
}

/**
 * Redesigned label: the dot comes before the text. Only the dot carries the status color; the text
 * uses onNeutralContainer.
 */
@Composable
private fun RedesignedOnlineBookingAvailabilityLabel(
    adBookableStatusText: String,
    adBookableStatusColor: Color
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(12.dp)
                .clip(CircleShape)
                .background(adBookableStatusColor)
        )
        HorizontalSpacer(4.dp)
        Text(
            text = adBookableStatusText,
            color = SparkTheme.colors.onNeutralContainer,
            style = SparkTheme.typography.body2,
        )
    }
}

/**
 * A single KPI tile: a large value above a smaller title, both in onSurface. The redesign uses one
 * step smaller headline and a body2 title instead of a caption.
 */
@Composable
private fun HolidaysKpi(
    value: String,
    title: String,
    emphasizeContent: Boolean,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier
) {
    HolidaysKpiContainer(
        emphasizeContent = emphasizeContent,
        isRedesignActionsEnable = isRedesignActionsEnable,
        modifier = modifier
    ) {
        Text(
            text = value,
            color = SparkTheme.colors.onSurface,
            style = if (isRedesignActionsEnable) {
                SparkTheme.typography.headline2
            } else {
                SparkTheme.typography.headline1
            },
        )
        VerticalSpacer(8.dp)
        Text(
            text = title,
            color = SparkTheme.colors.onSurface,
            style = if (isRedesignActionsEnable) {
                SparkTheme.typography.body2.highlight
            } else {
                SparkTheme.typography.caption.highlight
            },
        )
    }
}

/**
 * Tile container. The redesign clips the tile to a 16dp rounded shape. The older layout draws a
 * 1dp outline border in the theme's small shape instead. Both apply the surface background after
 * that step, and the vertical padding is 16dp in the redesign versus 24dp in the older layout.
 */
@Composable
private fun HolidaysKpiContainer(
    emphasizeContent: Boolean,
    isRedesignActionsEnable: Boolean,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    val contentModifier = if (isRedesignActionsEnable) {
        modifier.clip(RoundedCornerShape(16.dp))
    } else {
        modifier.border(
            width = 1.dp,
            color = SparkTheme.colors.outline,
            shape = SparkTheme.shapes.small
        )
    }
    Column(
        modifier = contentModifier
            .background(SparkTheme.colors.surface)
            .padding(
                horizontal = 16.dp,
                vertical = if (isRedesignActionsEnable) 16.dp else 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // When emphasizeContent is true, the content is wrapped in EmphasizeDim3. The callers set
        // it when the ad is not bookable, so both tiles are wrapped together.
        if (!emphasizeContent) {
            content()
        } else {
            EmphasizeDim3 {
                content()
            }
        }
    }
}
