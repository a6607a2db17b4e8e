/*
 * Renders the real estate sale promotional banner on the online ads dashboard in one of two
 * layouts, chosen by the ui model's isRedesignActionsEnable flag. The top composable reads that
 * flag twice: once to set its outer padding and once to pick between BannerContent and
 * RedesignedBannerContent. Both layouts use the same label, title and button string resources.
 * They differ in tag style, typography, details text and spacing, and only the redesign draws a
 * clipped, filled card. No state is held, so recomposing with a different flag value switches the
 * layout directly.
 */
package fr.ixvator.features.dashboardads.online.ui.vertical

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagOutlined
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.DashboardOnlineAdUi
import fr.ixvator.features.dashboardads.online.model.action.DashboardOnlineAdAction

/**
 * Banner of real estate sale
 * @param dashboardOnlineAdRealEstateSaleUi [DashboardOnlineAdUi.DashboardOnlineAdRealEstateSaleUi]
 * @param onAction [DashboardOnlineAdAction.RealEstateSale]
 * @param modifier [Modifier]
 */
@Composable
fun DashboardOnlineAdRealEstateSale(
    dashboardOnlineAdRealEstateSaleUi: DashboardOnlineAdUi.DashboardOnlineAdRealEstateSaleUi,
    onAction: (DashboardOnlineAdAction) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer padding and the content choice read the same flag. A redesigned banner gets 8.dp
    // of inset around its card, while the classic banner sits flush and relies on its own inner
    // padding.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                if (dashboardOnlineAdRealEstateSaleUi.isRedesignActionsEnable) {
                    8.dp
                } else {
                    0.dp
                }
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (dashboardOnlineAdRealEstateSaleUi.isRedesignActionsEnable) {
            RedesignedBannerContent(
                onAction = onAction,
                ui = dashboardOnlineAdRealEstateSaleUi
            )
        } else {
            BannerContent(
                onAction = onAction,
                ui = dashboardOnlineAdRealEstateSaleUi
            )
        }
    }
}

/**
 * Classic layout: a tinted tag, a headline, a caption and a full-width button, separated by fixed
 * spacers that give 8, 12 and 4 dp gaps.
 */
@Composable
fun BannerContent(
    onAction: (DashboardOnlineAdAction) -> Unit,
    ui: DashboardOnlineAdUi.DashboardOnlineAdRealEstateSaleUi
) {
    // Padding is applied before fillMaxWidth, so the content is inset 28.dp from each side within
    // the full available width.
    Column(
        Modifier
            .padding(horizontal = 28.dp, vertical = 14.dp)
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TagTinted(
            text = stringResource(R.string.dashboard_ads_immo_launcher_label),
            intent = TagIntent.Main
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.dashboard_ads_immo_launcher_title),
            style = SparkTheme.typography.headline1
        )
        VerticalSpacer(12.dp)
        Text(
            text = stringResource(R.string.dashboard_ads_immo_launcher_details),
            style = SparkTheme.typography.caption
        )
        // Only 4.dp separates the caption from the button, a tighter gap than the 12.dp above the
        // caption.
        VerticalSpacer(4.dp)
        // Both variants send the same ShowZensaTix action carrying the whole ui model, so
        // handlers need not know which layout was shown.
        ButtonFilled(
            onClick = {
                onAction(
                    DashboardOnlineAdAction.RealEstateSale.ShowZensaTix(ui)
                )
            },
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.dashboard_ads_immo_launcher_button),
            intent = ButtonIntent.Main
        )
    }
}

/**
 * Redesigned layout that draws its own rounded card. Spacing comes from padding on the title and
 * button instead of spacers, and the button keeps its natural width because it has no
 * fillMaxWidth.
 */
@Composable
fun RedesignedBannerContent(
    onAction: (DashboardOnlineAdAction) -> Unit,
    ui: DashboardOnlineAdUi.DashboardOnlineAdRealEstateSaleUi
) {
    // Clip and background come before padding, so the neutral container color fills the whole
    // rounded shape and the 16.dp only moves the content inward. With padding first, the padded
    // border would be left unpainted.
    Column(
        Modifier
            .clip(SparkTheme.shapes.large)
            .background(SparkTheme.colors.neutralContainer)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An outlined Info tag replaces the tinted Main tag of the classic layout, with the same
        // label text.
        TagOutlined(
            text = stringResource(R.string.dashboard_ads_immo_launcher_label),
            intent = TagIntent.Info
        )
        Text(
            text = stringResource(R.string.dashboard_ads_immo_launcher_title),
            modifier = Modifier
                .padding(vertical = 8.dp),
            style = SparkTheme.typography.subhead
        )
        // Uses a separate redesigned details string rather than the one shown in the classic
        // layout.
        Text(
            text = stringResource(R.string.dashboard_ads_immo_launcher_details_redesigned),
            style = SparkTheme.typography.body1,
        )
        ButtonFilled(
            onClick = {
                onAction(
                    DashboardOnlineAdAction.RealEstateSale.ShowZensaTix(ui)
                )
            },
            modifier = Modifier
                .padding(top = 8.dp),
            text = stringResource(R.string.dashboard_ads_immo_launcher_button),
            intent = ButtonIntent.Main
        )
    }
}
