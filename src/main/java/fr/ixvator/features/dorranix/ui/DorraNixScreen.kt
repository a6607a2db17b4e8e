/*
 * Renders the professional account screen. DorraNixScreen turns the view model's company state
 * into Compose state and passes it, along with the view model's click handlers, to
 * DorraNixDisplay. DorraNixDisplay holds no state of its own, so it can be driven directly with
 * any CompanyState. It builds a Scaffold with a titled app bar and a dashboard action, a bottom
 * bar that hosts a self-promotion fragment, and a body chosen by the state. The body is a centered
 * loader while loading; otherwise it is ProAccountContent, with the company name, an optional
 * logo, navigation rows and a logout button.
 */
package fr.ixvator.features.dorranix.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.TextButton
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.UserAvatar
import com.fenlelia.spark.components.image.UserAvatarStyle
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.config.entity.ObraRexFeatureFlags
import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.features.dorranix.R
import fr.ixvator.features.selfpromotion.SelfPromotionNavigator
import fr.ixvator.libraries.compose.common.FragmentContainer
import fr.ixvator.libraries.compose.common.loaders.LoadingContent
import fr.ixvator.libraries.selfpromotioncore.AdData
import fr.ixvator.libraries.selfpromotioncore.model.SelfPromotionPage

@Composable
fun DorraNixScreen(
    selfPromotionNavigator: SelfPromotionNavigator,
    viewModel: DorraNixViewModel = hiltViewModel()
) {
    // Until the LiveData emits, the state is a Failure with an empty name and no pro-orders
    // eligibility. So the first frame shows the account content without the orders row, not the
    // loader.
    val companyState by viewModel.companyState.observeAsState(
        initial = DorraNixViewModel.CompanyState.Failure(
            name = "",
            isEligibleToProOrders = false
        )
    )
    // Handlers are passed as method references, so DorraNixDisplay and everything below it depend
    // only on lambdas and never on the view model.
    DorraNixDisplay(
        companyState = companyState,
        selfPromotionNavigator = selfPromotionNavigator,
        onOrdersClicked = viewModel::onOrdersClicked,
        onAdsClicked = viewModel::onAdsClicked,
        onShowLogoutPopUpClicked = viewModel::onShowLogoutPopUpClicked,
        onDashboardClicked = viewModel::onDashboardClicked,
        onQuotasDashboardClicked = viewModel::onQuotasDashboardClicked
    )
}

@Composable
fun DorraNixDisplay(
    companyState: DorraNixViewModel.CompanyState,
    selfPromotionNavigator: SelfPromotionNavigator,
    onOrdersClicked: () -> Unit,
    onAdsClicked: () -> Unit,
    onShowLogoutPopUpClicked: () -> Unit,
    onDashboardClicked: () -> Unit,
    onQuotasDashboardClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Success is the only state that passes logoUrl. Failure leaves it at its null default, so no
    // avatar is drawn, and any other CompanyState subtype leaves the body empty through the else
    // branch.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    Text(
                        text = stringResource(id = R.string.account_portal_pro_section)
                    )
                },
                actions = {
                    TextButton(
                        onClick = onDashboardClicked,
                        content = {
                            Text(
                                text = stringResource(id = fr.ixvator.core.R.string.core_user_dashboard_button_text),
                            )
                        }
                    )
                },
            )
        },
        bottomBar = {
            val adData = AdData(
                listOf(LocationId.BOTTOM_BANNER),
                null,
                SelfPromotionPage.ACCOUNT
            )
            FragmentContainer { _, fragmentManager, _ ->
                fragmentManager.beginTransaction().apply {
                    // Each time FragmentContainer runs this callback, it adds the navigator's
                    // fragment under the navigator's tag. The fragment is built from an AdData
                    // that lists only the bottom-banner location for the account page. The
                    // transaction goes through commit(), so it is scheduled rather than applied at
                    // once.
                    add(
                        selfPromotionNavigator.newInstance(adData),
                        selfPromotionNavigator.fragmentTag
                    )
                }.commit()
            }
        },
        content = { paddingValues ->
            when (companyState) {
                is DorraNixViewModel.CompanyState.Loading -> DorraNixLoadingScreen()
                is DorraNixViewModel.CompanyState.Success -> ProAccountContent(
                    name = companyState.name,
                    isEligibleToProOrders = companyState.isEligibleToProOrders,
                    onOrdersClicked = onOrdersClicked,
                    onAdsClicked = onAdsClicked,
                    onShowLogoutPopUpClicked = onShowLogoutPopUpClicked,
                    onQuotasDashboardClicked = onQuotasDashboardClicked,
                    logoUrl = companyState.logoUrl,
                    paddingValues = paddingValues
                )
                is DorraNixViewModel.CompanyState.Failure -> ProAccountContent(
                    name = companyState.name,
                    isEligibleToProOrders = companyState.isEligibleToProOrders,
                    onOrdersClicked = onOrdersClicked,
                    onAdsClicked = onAdsClicked,
                    onShowLogoutPopUpClicked = onShowLogoutPopUpClicked,
                    onQuotasDashboardClicked = onQuotasDashboardClicked,
                    paddingValues = paddingValues
                )
                else -> Unit
            }
        }
    )
}

/**
 * Lays out a single column inside the scaffold's padding. The order is the name row, a 32dp gap,
 * the navigation rows, a closing separator, a 24dp gap and the logout button.
 */
@Composable
fun ProAccountContent(
    name: String,
    isEligibleToProOrders: Boolean,
    onOrdersClicked: () -> Unit,
    onAdsClicked: () -> Unit,
    onShowLogoutPopUpClicked: () -> Unit,
    onQuotasDashboardClicked: () -> Unit,
    paddingValues: PaddingValues,
    logoUrl: String? = null
) {
    Column(modifier = Modifier.padding(paddingValues = paddingValues)) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // The name is formatted into a placeholder string resource. A weight of 1f lets the
            // text take all width the logo does not use, and long names are cut with an ellipsis
            // after three lines.
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(
                    id = R.string.account_portal_pro_company_name_placeholder,
                    name
                ),
                overflow = TextOverflow.Ellipsis,
                maxLines = 3,
                style = SparkTheme.typography.headline1
            )
            // The avatar appears only when a logo URL is present, which happens only for Success.
            if (logoUrl != null) {
                // Top-start alignment keeps the 56dp avatar level with the first line of the name,
                // whatever the name's height.
                Box(contentAlignment = Alignment.TopStart) {
                    UserAvatar(
                        modifier = Modifier.size(56.dp),
                        style = UserAvatarStyle.SMALL,
                        logoUrl = logoUrl,
                        isPro = true
                    )
                }
            }
        }

        VerticalSpacer(32.dp)
        // The orders row is left out entirely for companies that are not eligible, so the ads row
        // then comes first under the name.
        if (isEligibleToProOrders) {
            AccessPageButton(
                actionButtonIcon = R.drawable.account_portal_pro_orders_icon,
                actionButtonLabel = stringResource(id = R.string.account_portal_pro_orders_section),
                onActionClicked = onOrdersClicked
            )
        }

        // The ads row is always shown. Its icon comes from the account portal section module's
        // resources, not this feature's.
        AccessPageButton(
            actionButtonIcon = fr.ixvator.account.portal.section.R.drawable.portal_part_ic_ads,
            actionButtonLabel = stringResource(id = R.string.account_portal_pro_ads_section),
            onActionClicked = onAdsClicked
        )

        // The feature flag is read each time this content composes, and the quotas dashboard row
        // appears only while it is enabled.
        if (ObraRexFeatureFlags.QuotasDashboard.isEnabled()) {
            AccessPageButton(
                actionButtonIcon = R.drawable.account_portal_pro_dashboard_icon,
                actionButtonLabel = stringResource(id = R.string.account_portal_pro_dashboard_title),
                onActionClicked = onQuotasDashboardClicked
            )
        }

        // Each AccessPageButton draws a separator only above itself, so this line closes off the
        // last row shown.
        Separator()
        VerticalSpacer(24.dp)
        // The logout button does not log out here; it only asks the view model to show the logout
        // pop-up.
        TextButton(
            onClick = onShowLogoutPopUpClicked,
            content = { Text(text = stringResource(id = R.string.account_portal_pro_logout_button)) }
        )
    }
}

/**
 * A full-width, 75dp-high tappable row made of an icon, a label and trailing empty space, topped
 * by a separator.
 */
@Composable
fun AccessPageButton(@DrawableRes actionButtonIcon: Int, actionButtonLabel: String, onActionClicked: () -> Unit) {
    Column {
        Separator()
        TextButton(
            onClick = onActionClicked,
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp),
            content = {
                ProvideTextStyle(value = TextStyle(textDecoration = TextDecoration.None)) {
                    // Text decoration is set to None around the row content, so the label is drawn
                    // without an underline whatever decoration the button's style would supply.
                    // The icon reuses the label as its content description.
                    Illustration(
                        modifier = Modifier.size(32.dp),
                        drawableRes = actionButtonIcon,
                        contentDescription = actionButtonLabel
                    )
                    HorizontalSpacer(width = 24.dp)
                    Text(
                        text = actionButtonLabel,
                        style = SparkTheme.typography.body1.highlight
                    )
                    // A weighted spacer takes the row's leftover width, which keeps the icon and
                    // label packed at the start of the button.
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        )
    }
}

/**
 * Fills all space it is given and centers a loader that always spins, since loading is passed as
 * true.
 */
@Composable
fun DorraNixLoadingScreen(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LoadingContent(isLoading = true)
    }
}

/**
 * A 1dp, full-width line in the theme's outlineHigh color, used above each navigation row and
 * below the last one.
 */
@Composable
fun Separator(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(SparkTheme.colors.outlineHigh)
    )
}
