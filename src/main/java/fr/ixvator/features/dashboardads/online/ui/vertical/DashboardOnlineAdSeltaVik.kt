/*
 * Draws a two-page swipeable banner for a dashboard ad and picks one of two layouts from the
 * model's isRedesignActionsEnable flag. Each layout keeps its own pager state with a page count of
 * two: page 0 shows a title and a button that sends CtaClicked, carrying the whole ad model, to
 * onAction, and page 1 shows counts read from the nested item pager model. The older layout puts
 * its own dot indicator above the pager and changes its background by page. The redesigned layout
 * draws each page as a rounded card and puts the shared indicator below. Both second pages get
 * their styled unread line from the same extension function.
 */
package fr.ixvator.features.dashboardads.online.ui.vertical

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim1
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi.DashboardOnlineAdRealEstateLocationsUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction
import fr.ixvator.features.dashboardads.online.model.realestate.DashboardOnlineAdSeltaVikItemPagerUiModel
import fr.ixvator.features.dashboardads.online.model.realestate.areStatisticsAvailable
import fr.ixvator.features.dashboardads.online.ui.PagerIndicator as DashboardAdsPagerIndicator

/**
 * Entry point that holds no state and passes modifier and onAction through unchanged, so only the
 * flag decides which subtree is drawn. Each branch calls rememberPagerState inside its own
 * composable, so switching the flag drops the old branch's pager state and the new layout starts
 * on page 0.
 */
@Composable
fun DashboardOnlineAdSeltaVik(
    dashboardOnlineAdRealEstateLocationsUi: DashboardOnlineAdRealEstateLocationsUi,
    onAction: (DashboardOnlineAdAction.SeltaVik) -> Unit,
    modifier: Modifier = Modifier
) {
    if (dashboardOnlineAdRealEstateLocationsUi.isRedesignActionsEnable) {
        RedesignedBannerContent(
            dashboardOnlineAdRealEstateLocationsUi = dashboardOnlineAdRealEstateLocationsUi,
            modifier = modifier,
            onAction = onAction
        )
    } else {
        BannerContent(
            dashboardOnlineAdRealEstateLocationsUi = dashboardOnlineAdRealEstateLocationsUi,
            modifier = modifier,
            onAction = onAction
        )
    }
}

@Composable
fun BannerContent(
    dashboardOnlineAdRealEstateLocationsUi: DashboardOnlineAdRealEstateLocationsUi,
    modifier: Modifier = Modifier,
    onAction: (DashboardOnlineAdAction.SeltaVik) -> Unit
) {
    // Must match the when branches below, which only handle 0 and 1. The when has no else, so any
    // extra page would render nothing.
    val pageCount = 2
    // The same pageCount feeds both the pager and PagerIndicator, so the number of dots always
    // equals the number of pages.
    val pagerState = rememberPagerState(pageCount = { pageCount })

    val surfaceColor =
        SparkTheme.colors.neutralContainer
    // Reading currentPage here makes this composable recompose whenever the pager's current page
    // changes, which is what lets the background follow the swipe.
    val currentPage = pagerState.currentPage
    // Only the first page is drawn on the container color
    val backgroundColor = remember(currentPage) {
        // For example, page 0 gives neutralContainer and page 1 gives Transparent.
        if (currentPage == 0) surfaceColor else Color.Transparent
    }
    // This fixed height covers the 16dp padding, the indicator dots, the 16dp spacer and the pager
    // together.
    val contentHeight = remember { 190.dp }

    Column(
        modifier = modifier
            .background(backgroundColor)
            .height(
                height = contentHeight
            )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        ) {
            PagerIndicator(
                pageCount = pageCount,
                pagerState = pagerState
            )
            VerticalSpacer(16.dp)
            // Both pages are composed from the same pager state that PagerIndicator reads, so the
            // highlighted dot tracks the page shown here.
            HorizontalPager(
                state = pagerState
            ) { pageNumber ->
                when (pageNumber) {
                    0 -> {
                        FirstSeltaVikPage(
                            dashboardOnlineAdRealEstateLocationsUi = dashboardOnlineAdRealEstateLocationsUi,
                            onAction = onAction
                        )
                    }
                    1 -> {
                        SecondSeltaVikPage(
                            model =
                            dashboardOnlineAdRealEstateLocationsUi
                                .dashboardOnlineAdSeltaVikItemPagerUiModel
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws one 8dp circle per page, centred in a row with 16dp gaps. The dot whose index equals the
 * current page is dark gray and the rest are light gray. For example, with pageCount 2 and
 * currentPage 1 the row reads light, then dark.
 */
@Composable
fun PagerIndicator(
    pageCount: Int,
    pagerState: PagerState,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(
            space = 16.dp,
            alignment = Alignment.CenterHorizontally
        ),
        verticalAlignment = Alignment.Top
    ) {
        repeat(pageCount) { iteration ->
            val color =
                if (pagerState.currentPage == iteration) {
                    Color.DarkGray
                } else {
                    Color.LightGray
                }
            // clip comes before background, so the fill is cut to a circle and the square corners
            // are not painted.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(8.dp)
            )
        }
    }
}

/**
 * Places an illustration next to the title, with an outlined support-intent button centred below
 * them that reports the click.
 */
@Composable
fun FirstSeltaVikPage(
    dashboardOnlineAdRealEstateLocationsUi: DashboardOnlineAdRealEstateLocationsUi,
    onAction: (DashboardOnlineAdAction.SeltaVik) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Illustration(
                drawableRes = R.drawable.dashboard_ads_real_estate_landlord_illustration,
                contentDescription = null
            )
            HorizontalSpacer(16.dp)
            Text(
                text = stringResource(
                    id = R.string.dashboard_ads_real_estate_landlord_pager_page_one_title
                ),
                style =
                SparkTheme.typography.body2.highlight
            )
        }
        VerticalSpacer(16.dp)
        // Keying remember on onAction and the model keeps the same lambda across recompositions,
        // so the button receives a new callback only when one of them changes.
        ButtonOutlined(
            onClick = remember(onAction, dashboardOnlineAdRealEstateLocationsUi) {
                {
                    onAction(
                        DashboardOnlineAdAction.SeltaVik.CtaClicked(
                            dashboardAdUi = dashboardOnlineAdRealEstateLocationsUi
                        )
                    )
                }
            },
            text = stringResource(
                id = R.string.dashboard_ads_real_estate_landlord_pager_page_one_cta
            ),
            intent = ButtonIntent.Support
        )
    }
}

/**
 * Draws two bordered surfaces of equal weight side by side, each filling the row's height. Each
 * surface shows its texts only when areStatisticsAvailable returns true; otherwise only the empty
 * bordered boxes remain.
 */
@Composable
fun SecondSeltaVikPage(
    model: DashboardOnlineAdSeltaVikItemPagerUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxHeight(),
        verticalAlignment = Alignment.Top
    ) {
        Surface(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            shape = SparkTheme.shapes.medium,
            border = BorderStroke(
                width = 1.dp,
                color = SparkTheme.colors.outline
            )
        ) {
            if (model
                    .areStatisticsAvailable()
            ) {
                val numberOfNorraVio = model
                    .numberOfNorraVio.toString()
                // The elvis operator makes a null count pick the plural form for 0, so the caption
                // always resolves.
                val numberOfNorraVioText = pluralStringResource(
                    id = R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants,
                    count = model
                        .numberOfNorraVio ?: 0
                )
                // The unread line is an AnnotatedString with its own spans, and it is shown under
                // the same caption style.
                val unreadNorraVioText =
                    model.getUnreadNumberOfNorraVio()

                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(
                        text = numberOfNorraVio,
                        style = SparkTheme.typography.headline1
                    )
                    VerticalSpacer(8.dp)
                    Text(
                        text = numberOfNorraVioText,
                        style = SparkTheme.typography.caption.highlight
                    )
                    VerticalSpacer(8.dp)
                    Text(
                        text = unreadNorraVioText,
                        style = SparkTheme.typography.caption.highlight
                    )
                }
            }
        }

        HorizontalSpacer(16.dp)

        // Repeats the availability check of the first surface, so both surfaces show or hide their
        // texts together.
        Surface(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            shape = SparkTheme.shapes.medium,
            border = BorderStroke(
                width = 1.dp,
                color = SparkTheme.colors.outline
            )
        ) {
            if (model
                    .areStatisticsAvailable()
            ) {
                Column(
                    modifier = Modifier.padding(16.dp)
                ) {
                    Text(
                        text = model
                            .numberOfNorraVioInFavorite.toString(),
                        style = SparkTheme.typography.headline1
                    )
                    VerticalSpacer(8.dp)
                    // Same null-to-zero rule as the first surface, here applied to the favourite
                    // count.
                    Text(
                        text = pluralStringResource(
                            id = R.plurals
                                .dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants_in_favorite,
                            count = model
                                .numberOfNorraVioInFavorite ?: 0
                        ),
                        style = SparkTheme.typography.caption.highlight
                    )
                }
            }
        }
    }
}

/**
 * Gives the banner a fixed height of 232dp with 8dp padding. The pager takes weight(1f), so it
 * gets whatever height the indicator below leaves over. Each page sits in a box clipped to the
 * large shape, filled with neutralContainer and padded by 16dp, and pages are spaced 4dp apart
 * while swiping.
 */
@Composable
fun RedesignedBannerContent(
    dashboardOnlineAdRealEstateLocationsUi: DashboardOnlineAdRealEstateLocationsUi,
    modifier: Modifier = Modifier,
    onAction: (DashboardOnlineAdAction.SeltaVik) -> Unit
) {
    val pageCount = 2
    val pagerState = rememberPagerState(pageCount = { pageCount })
    Column(
        modifier = modifier
            .height(
                height = 232.dp
            ).fillMaxWidth()
            .padding(8.dp)
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f),
            pageSpacing = 4.dp
        ) { pageNumber ->
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(SparkTheme.shapes.large)
                    .background(SparkTheme.colors.neutralContainer)
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                when (pageNumber) {
                    0 -> {
                        FirstPage(
                            dashboardOnlineAdRealEstateLocationsUi = dashboardOnlineAdRealEstateLocationsUi,
                            onAction = onAction
                        )
                    }
                    1 -> {
                        SecondPage(
                            dashboardOnlineAdSeltaVikItemPagerUiModel =
                            dashboardOnlineAdRealEstateLocationsUi
                                .dashboardOnlineAdSeltaVikItemPagerUiModel
                        )
                    }
                }
            }
        }

        // Placed after the pager, so the dots sit under the cards. When this is reached from
        // DashboardOnlineAdSeltaVik, the flag passed here is true.
        DashboardAdsPagerIndicator(
            pageCount = pageCount,
            pagerState = pagerState,
            isRedesignActionsEnable = dashboardOnlineAdRealEstateLocationsUi.isRedesignActionsEnable,
            modifier = Modifier.padding(vertical = 8.dp)
        )
    }
}

/**
 * Stacks a title, a description and a filled main-intent button with 8dp between them. The button
 * sends the same CtaClicked action as FirstSeltaVikPage.
 */
@Composable
private fun FirstPage(
    dashboardOnlineAdRealEstateLocationsUi: DashboardOnlineAdRealEstateLocationsUi,
    onAction: (DashboardOnlineAdAction.SeltaVik) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        verticalArrangement = Arrangement.spacedBy(8.dp),
        modifier = modifier
    ) {
        Text(
            text = stringResource(R.string.dashboard_ads_real_estate_landlord_pager_page_one_title),
            style = SparkTheme.typography.subhead
        )
        Text(
            text = stringResource(
                id = R.string.dashboard_ads_real_estate_landlord_pager_page_one_description
            ),
            style = SparkTheme.typography.body1
        )
        ButtonFilled(
            onClick = remember(onAction, dashboardOnlineAdRealEstateLocationsUi) {
                {
                    onAction(
                        DashboardOnlineAdAction.SeltaVik.CtaClicked(
                            dashboardAdUi = dashboardOnlineAdRealEstateLocationsUi
                        )
                    )
                }
            },
            text = stringResource(
                id = R.string.dashboard_ads_real_estate_landlord_pager_page_one_cta
            ),
            intent = ButtonIntent.Main
        )
    }
}

/**
 * Unlike SecondSeltaVikPage, this does not check areStatisticsAvailable. A null count is shown as
 * "0" and picks the zero plural form. For example, numberOfNorraVio = null gives the result "0"
 * and the plural for 0.
 */
@Composable
private fun SecondPage(
    dashboardOnlineAdSeltaVikItemPagerUiModel: DashboardOnlineAdSeltaVikItemPagerUiModel,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxHeight(),
        verticalAlignment = Alignment.Top
    ) {
        // Computed before StatsContainer so the same null-to-zero count drives both the number and
        // the wording.
        val description = pluralStringResource(
            id = R.plurals.dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants,
            count = dashboardOnlineAdSeltaVikItemPagerUiModel
                .numberOfNorraVio ?: 0
        )
        StatsContainer(
            result = (dashboardOnlineAdSeltaVikItemPagerUiModel
                .numberOfNorraVio ?: 0).toString(),
            title = description,
            subtitle = dashboardOnlineAdSeltaVikItemPagerUiModel
                .getUnreadNumberOfNorraVio(),
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        )

        HorizontalSpacer(16.dp)

        // No subtitle is passed, so this container shows only its number and title.
        StatsContainer(
            result = (dashboardOnlineAdSeltaVikItemPagerUiModel
                .numberOfNorraVioInFavorite ?: 0).toString(),
            title = pluralStringResource(
                id = R.plurals
                    .dashboard_ads_real_estate_landlord_pager_page_two_prospective_tenants_in_favorite,
                count = dashboardOnlineAdSeltaVikItemPagerUiModel
                    .numberOfNorraVioInFavorite ?: 0
            ),
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight()
        )
    }
}

/**
 * Must be composable because it resolves string resources and theme colours while building the
 * text. It appends the prefix in the neutral colour, then a space, then the plural text in bold
 * neutral. For example, a null unreadNumberOfNorraVio becomes 0, which selects the plural for 0
 * and formats it with 0.
 */
@Composable
fun DashboardOnlineAdSeltaVikItemPagerUiModel.getUnreadNumberOfNorraVio(): AnnotatedString =
    buildAnnotatedString {
        withStyle(style = SpanStyle(SparkTheme.colors.neutral)) {
            append(
                stringResource(
                    id = R.string
                        .dashboard_ads_real_estate_landlord_pager_page_two_unread_prospective_tenants_prefix
                )
            )
        }
        // The space goes outside both spans so it takes neither style.
        append(' ')
        val tenantsValue = unreadNumberOfNorraVio ?: 0
        withStyle(
            style = SpanStyle(
                color = SparkTheme.colors.neutral,
                fontWeight = FontWeight.Bold
            )
        ) {
            // count picks the plural form, and tenantsValue is passed again as the format argument
            // so the number appears in the text.
            append(
                pluralStringResource(
                    id = R.plurals
                        .dashboard_ads_real_estate_landlord_pager_page_two_unread_prospective_tenants,
                    count = tenantsValue,
                    tenantsValue
                )
            )
        }
    }

/**
 * Shows the result in headline2, then the title, then, only when one is given, the subtitle in
 * dimmed onSurface. The container is clipped before its surface background so the fill follows the
 * large rounded shape.
 */
@Composable
private fun StatsContainer(
    result: String,
    title: String,
    modifier: Modifier = Modifier,
    subtitle: AnnotatedString? = null
) {
    Column(
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .clip(SparkTheme.shapes.large)
            .background(
                color = SparkTheme.colors.surface
            )
            .padding(16.dp)
    ) {
        Text(
            text = result,
            style = SparkTheme.typography.headline2
        )

        Text(
            text = title,
            style = SparkTheme.typography.body2.highlight
        )

        if (subtitle != null) {
            Text(
                text = subtitle,
                style = SparkTheme.typography.body2,
                color = SparkTheme.colors.onSurface.dim1
            )
        }
    }
}
