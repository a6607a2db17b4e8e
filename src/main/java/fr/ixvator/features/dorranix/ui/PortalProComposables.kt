/*
 * Builds the professional portal menu screen in Jetpack Compose. PortalProScreen collects company,
 * counter and billing-flag state from PortalProViewModel and passes it, with view-model method
 * references as callbacks, to PortalProContent. PortalProContent wraps PortalProMenuItems in a
 * BrandScaffold and forwards the scaffold's padding. PortalProMenuItems lays out one scrolling
 * column: a header, a help-center section, and a run of tintIconColor rows that company data,
 * counter visibility and feature flags show or hide. The column ends with legal mentions, a logout
 * button and the version text. The only callback that does not come from the view model is
 * onLegalMentionClicked, which the caller of PortalProScreen supplies.
 */
package fr.ixvator.features.dorranix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.datastore.preferences.protobuf.p0_2
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.lambdas.Buttons
import com.google.android.gms.internal.measurement.B1_2
import app.ui.compose15.ComposeMappersKt
import app.ui.compose15.IconResources
import dimens.Spacing
import app.ui.support.ContactActions
import app.featureflags.ContactCenterBadgeNewFlag
import app.featureflags.Flag
import app.featureflags.ProFinancesPage
import app.featureflags.Statistics
import app.featureflags.SubscriptionsPackages
import flowstate.FlowStates
import fr.ixvator.features.dorranix.ui.model.CompanyState
import fr.ixvator.libraries.switchaccountcomponents.card.SwitchAccountCardEvent
import helpcenter.HelpCenterActions
import home.HomeNavigator
import labels.Labels
import navigation.NavigationHandler
import scaffold.BrandScaffold
import sizes.IconSize
import spacers.VerticalSpace
import style.DividerStyle
import tag.CounterState
import app.calls.TagUiInfo
import tagstyle.TagStyle
import theme.LocalBrandColors
import theme.LocalBrandTypography
import theme.toTextStyle
import widgets.Widgets

/**
 * Clickable menu row: icon, label, optional counter tag and optional trailing label.
 */
@Suppress("LongParameterList")
@Composable
fun tintIconColor(
    iconRes: Int,
    actionButtonLabel: String,
    tagUiInfo: TagUiInfo,
    showNewLabel: Boolean = false,
    onActionClicked: () -> Unit,
) {
    Column {
        // Each row draws its own divider above itself, so a stack of rows gets a line between
        // every pair. PortalProMenuItems adds one more divider after the last row to close the
        // list.
        ContactActions.Divider(style = DividerStyle.Outline)
        // The row has a fixed height of 75.dp. clickable comes before padding in the modifier
        // chain, so the tap area covers the 16.dp padding as well as the content.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(75.dp)
                .clickable { onActionClicked() }
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon takes the brand icon tint and the medium icon size, and the row label is
            // also passed as the second argument.
            B1_2.c(
                IconResources.painter(iconRes),
                actionButtonLabel,
                tint = LocalBrandColors.current.iconTint,
                size = IconSize.Medium,
            )
            // The label is inset from the icon by Spacing.medium and uses the brand action
            // typography.
            Widgets.Text(
                text = actionButtonLabel,
                modifier = Modifier.padding(start = Spacing.medium),
                style = toTextStyle(LocalBrandTypography.current.action),
            )
            // The counter tag is drawn only when tagUiInfo.isVisible is true, and its text is
            // shown exactly as the caller formatted it. Rows with TagUiInfo(false, "") never show
            // a tag.
            if (tagUiInfo.isVisible) {
                ComposeMappersKt.CounterTag(
                    tagUiInfo.text,
                    Modifier.padding(start = Spacing.small),
                    TagStyle.Main,
                )
            }
            // weight(1f, fill = false) lets this inner row take at most the width left over after
            // the icon, label and tag. fillMaxWidth then stretches it to that width, and
            // Arrangement.End pushes the label to the row's right edge.
            if (showNewLabel) {
                Row(
                    modifier = Modifier.weight(1f, fill = false).fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                ) {
                    Labels.Label(
                        stringResource(2132082854),
                        Modifier.padding(start = Spacing.small),
                        TagStyle.Main,
                    )
                }
            }
        }
    }
}

/**
 * Adapts CompanyState into the flat arguments of PortalProMenuItems and puts them inside the
 * branded scaffold. It holds no state of its own, so every value and callback is forwarded
 * unchanged. The one exception is isContactCenterVisible, which it takes from
 * contactCenterState.isVisible.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun PortalProContent(
    companyState: CompanyState,
    navigationHandler: NavigationHandler,
    userCommunityHelpCenterContactActions: HelpCenterActions,
    homeNavigator: HomeNavigator,
    versionName: String,
    isSplitMyBillingEnabled: Boolean,
    wellaDor: CounterState,
    contactCenterState: CounterState,
    onOrdersClicked: () -> Unit,
    onAdsClicked: () -> Unit,
    onFinancesClicked: () -> Unit,
    onContactCenterClicked: () -> Unit,
    onStatisticsClicked: () -> Unit,
    onWellaDorClicked: () -> Unit,
    onShowLogoutPopUpClicked: () -> Unit,
    onSubscriptionsClicked: () -> Unit,
    onPackagesClicked: () -> Unit,
    onLegalMentionClicked: () -> Unit,
    onRatingClick: () -> Unit,
    onProfileClick: () -> Unit,
    onSwitchAccountTooltipDismissed: () -> Unit,
    onSwitchAccountEvent: (SwitchAccountCardEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The scaffold's paddingValues go to the menu, which applies them before its own horizontal
    // padding so the content clears the top bar.
    BrandScaffold(
        modifier = modifier,
        title = PortalProTopBarTitle,
        navigationIcon = { navigationHandler.NavigationIcon() },
        content = { paddingValues ->
            PortalProMenuItems(
                companyName = companyState.name,
                rating = companyState.rating,
                ratingCount = companyState.ratingCount,
                isSplitMyBillingEnabled = isSplitMyBillingEnabled,
                hasOrders = companyState.hasOrders,
                isContactCenterVisible = contactCenterState.isVisible,
                wellaDor = wellaDor,
                contactCenterState = contactCenterState,
                hasSubscription = companyState.hasSubscription,
                state = companyState.switchAccountState,
                onOrdersClicked = onOrdersClicked,
                onAdsClicked = onAdsClicked,
                onFinancesClicked = onFinancesClicked,
                onWellaDorClicked = onWellaDorClicked,
                onSubscriptionsClicked = onSubscriptionsClicked,
                onPackagesClicked = onPackagesClicked,
                onContactCenterClicked = onContactCenterClicked,
                onStatisticsClicked = onStatisticsClicked,
                onShowLogoutPopUpClicked = onShowLogoutPopUpClicked,
                onLegalMentionClicked = onLegalMentionClicked,
                onRatingClick = onRatingClick,
                onProfileClick = onProfileClick,
                onSwitchAccountTooltipDismissed = onSwitchAccountTooltipDismissed,
                onSwitchAccountEvent = onSwitchAccountEvent,
                userCommunityHelpCenterContactActions = userCommunityHelpCenterContactActions,
                homeNavigator = homeNavigator,
                paddingValues = paddingValues,
                versionName = versionName,
                imageUrl = companyState.imageUrl,
            )
        },
    )
}

/**
 * Loader centered in the whole available space.
 */
@Composable
fun CenteredBox(
    modifier: Modifier = Modifier,
) {
    // fillMaxSize is added after the caller's modifier, so the loader is centred in whatever space
    // the parent allows.
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Widgets.Loader(null)
    }
}

/**
 * Entry point that connects PortalProViewModel to the stateless PortalProContent. Each collected
 * value triggers recomposition when it changes. versionName is read directly from the view model
 * rather than collected, so a later change to it does not recompose the screen by itself.
 */
@Suppress("LongMethod")
@Composable
fun PortalProScreen(
    navigationHandler: NavigationHandler,
    userCommunityHelpCenterContactActions: HelpCenterActions,
    homeNavigator: HomeNavigator,
    onLegalMentionClicked: () -> Unit,
    viewModel: PortalProViewModel,
) {
    // collectAsState without an initial value needs companyState to be a StateFlow, so the first
    // frame already has a company.
    val companyState by viewModel.companyState.collectAsState()
    val wellaDor by FlowStates.collect(viewModel.wellaDor)
    val contactCenterState by FlowStates.collect(viewModel.contactCenterState)
    val isSplitMyBillingEnabled by FlowStates.collect(viewModel.isSplitMyBillingEnabled)

    // viewModel.onResume is handed over as a lambda and is not called here, so composing this
    // screen does not run it directly.
    p0_2.a(null, { viewModel.onResume() }, null, null)

    // Apart from onLegalMentionClicked, every callback is a method reference on the same view
    // model.
    PortalProContent(
        companyState = companyState,
        navigationHandler = navigationHandler,
        userCommunityHelpCenterContactActions = userCommunityHelpCenterContactActions,
        homeNavigator = homeNavigator,
        versionName = viewModel.versionName,
        isSplitMyBillingEnabled = isSplitMyBillingEnabled,
        wellaDor = wellaDor,
        contactCenterState = contactCenterState,
        onOrdersClicked = viewModel::onOrdersClicked,
        onAdsClicked = viewModel::onAdsClicked,
        onFinancesClicked = viewModel::onFinancesClicked,
        onContactCenterClicked = viewModel::onContactCenterClicked,
        onStatisticsClicked = viewModel::onStatisticsClicked,
        onWellaDorClicked = viewModel::onWellaDorClicked,
        onShowLogoutPopUpClicked = viewModel::onShowLogoutPopUpClicked,
        onSubscriptionsClicked = viewModel::onSubscriptionsClicked,
        onPackagesClicked = viewModel::onPackagesClicked,
        onLegalMentionClicked = onLegalMentionClicked,
        onRatingClick = viewModel::onRatingClick,
        onProfileClick = viewModel::onProfileClick,
        onSwitchAccountTooltipDismissed = viewModel::onSwitchAccountTooltipDismissed,
        onSwitchAccountEvent = viewModel::onSwitchAccountEvent,
    )
}

/**
 * Secondary-coloured caption that shows the app version. versionName is inserted as the format
 * argument of the string resource.
 */
@Composable
fun VersionName(
    modifier: Modifier,
    versionName: String,
) {
    Widgets.Text(
        text = stringResource(2132082876, versionName),
        modifier = modifier,
        style = LocalBrandTypography.current.caption.copy(color = LocalBrandColors.current.secondaryText),
    )
}

/**
 * Builds the scrolling menu body. The order of the calls is the order on screen. Which rows appear
 * is decided on each recomposition from the Boolean and counter inputs, while the four feature
 * flags are fixed for as long as this stays in composition.
 */
@Suppress("LongMethod", "LongParameterList")
@Composable
fun PortalProMenuItems(
    companyName: String,
    rating: Float,
    ratingCount: Int,
    isSplitMyBillingEnabled: Boolean,
    hasOrders: Boolean,
    isContactCenterVisible: Boolean,
    wellaDor: CounterState,
    contactCenterState: CounterState,
    hasSubscription: Boolean,
    state: CompanyState.SwitchAccountState,
    onOrdersClicked: () -> Unit,
    onAdsClicked: () -> Unit,
    onFinancesClicked: () -> Unit,
    onWellaDorClicked: () -> Unit,
    onSubscriptionsClicked: () -> Unit,
    onPackagesClicked: () -> Unit,
    onContactCenterClicked: () -> Unit,
    onStatisticsClicked: () -> Unit,
    onShowLogoutPopUpClicked: () -> Unit,
    onLegalMentionClicked: () -> Unit,
    onRatingClick: () -> Unit,
    onProfileClick: () -> Unit,
    onSwitchAccountTooltipDismissed: () -> Unit,
    onSwitchAccountEvent: (SwitchAccountCardEvent) -> Unit,
    userCommunityHelpCenterContactActions: HelpCenterActions,
    homeNavigator: HomeNavigator,
    paddingValues: PaddingValues,
    versionName: String,
    imageUrl: String? = null,
) {
    // Feature flags are read once and kept for the composition.
    val isProFinancesPageEnabled = remember { ProFinancesPage.isEnabled() }
    val isSubscriptionsPackagesEnabled = remember { SubscriptionsPackages.isEnabled() }
    val isContactCenterBadgeNewEnabled = remember { ContactCenterBadgeNewFlag.isEnabled() }
    val isStatisticsEnabled = remember { Flag.isEnabled(Statistics) }

    // padding(paddingValues) comes before verticalScroll, so the scroll viewport sits inside the
    // scaffold insets and the 16.dp side margins, and the content scrolls within it.
    Column(
        modifier = Modifier
            .padding(paddingValues)
            .padding(horizontal = 16.dp)
            .verticalScroll(rememberScrollState()),
    ) {
        PortalProHeader(
            companyName,
            isSplitMyBillingEnabled,
            imageUrl,
            rating,
            ratingCount,
            onProfileClick,
            onRatingClick,
            Modifier.fillMaxWidth(),
            state,
            onSwitchAccountTooltipDismissed,
            onSwitchAccountEvent,
        )
        VerticalSpace(Spacing.medium)
        // The help-center actions are drawn inside a full-width section.
        PortalProSection(Modifier.fillMaxWidth(), 0.dp, Spacing.medium) {
            userCommunityHelpCenterContactActions.Content()
        }
        // The ads row has no condition and no counter tag, so it is always shown.
        tintIconColor(
            iconRes = 2131231987,
            actionButtonLabel = stringResource(2132082853),
            tagUiInfo = TagUiInfo(false, ""),
            onActionClicked = onAdsClicked,
        )
        // The whole row depends on wellaDor.isVisible. Inside it, showCount decides only
        // whether the counter tag is drawn.
        if (wellaDor.isVisible) {
            // Example: count 7 gives the tag text "7", while count 150 is passed as the format
            // argument of the capped string resource. If showCount is false, the row still appears
            // but without a tag.
            tintIconColor(
                iconRes = 2131232284,
                actionButtonLabel = stringResource(2132082855),
                tagUiInfo = TagUiInfo(
                    wellaDor.showCount,
                    // Counts of 99 and more use the capped label.
                    if (wellaDor.count >= 99) {
                        stringResource(2132082869, wellaDor.count)
                    } else {
                        wellaDor.count.toString()
                    },
                ),
                onActionClicked = onWellaDorClicked,
            )
        }
        // Visibility comes from contactCenterState.isVisible through PortalProContent. The counter
        // is formatted the same way as the row above, and the new label depends only on the
        // ContactCenterBadgeNewFlag value read at composition.
        if (isContactCenterVisible) {
            tintIconColor(
                iconRes = 2131231958,
                actionButtonLabel = stringResource(2132082857),
                tagUiInfo = TagUiInfo(
                    contactCenterState.showCount,
                    if (contactCenterState.count >= 99) {
                        stringResource(2132082869, contactCenterState.count)
                    } else {
                        contactCenterState.count.toString()
                    },
                ),
                showNewLabel = isContactCenterBadgeNewEnabled,
                onActionClicked = onContactCenterClicked,
            )
        }
        // When the Statistics flag is on, this row always carries the new label and never a
        // counter.
        if (isStatisticsEnabled) {
            tintIconColor(
                iconRes = 2131232162,
                actionButtonLabel = stringResource(2132082874),
                tagUiInfo = TagUiInfo(false, ""),
                showNewLabel = true,
                onActionClicked = onStatisticsClicked,
            )
        }
        // The orders row appears only for companies whose CompanyState reports orders.
        if (hasOrders) {
            tintIconColor(
                iconRes = 2131230948,
                actionButtonLabel = stringResource(2132082870),
                tagUiInfo = TagUiInfo(false, ""),
                onActionClicked = onOrdersClicked,
            )
        }
        // The finances row needs both the ProFinancesPage flag and orders. Example: with the flag
        // on but hasOrders false, neither the orders row nor this row appears.
        if (isProFinancesPageEnabled && hasOrders) {
            tintIconColor(
                iconRes = 2131232164,
                actionButtonLabel = stringResource(2132082859),
                tagUiInfo = TagUiInfo(false, ""),
                onActionClicked = onFinancesClicked,
            )
        }
        // One subscription row at most. It appears only when hasSubscription is true, and the
        // SubscriptionsPackages flag then picks both the label and whether the click goes to
        // onPackagesClicked or onSubscriptionsClicked. The icon is the same in both cases.
        if (hasSubscription) {
            if (isSubscriptionsPackagesEnabled) {
                tintIconColor(
                    iconRes = 2131232447,
                    actionButtonLabel = stringResource(2132090803),
                    tagUiInfo = TagUiInfo(false, ""),
                    onActionClicked = onPackagesClicked,
                )
            } else {
                tintIconColor(
                    iconRes = 2131232447,
                    actionButtonLabel = stringResource(2132090780),
                    tagUiInfo = TagUiInfo(false, ""),
                    onActionClicked = onSubscriptionsClicked,
                )
            }
        }
        tintIconColor(
            iconRes = 2131232443,
            actionButtonLabel = stringResource(2132082873),
            tagUiInfo = TagUiInfo(false, ""),
            onActionClicked = {},
        )
        // This divider closes the list, because each row draws a divider only above itself.
        ContactActions.Divider(style = DividerStyle.Outline)
        VerticalSpace(Spacing.medium)
        // The home navigator's entry point is drawn between two medium spacers, in place in the
        // column.
        homeNavigator.entryPoint.Content(Modifier)
        VerticalSpace(Spacing.medium)
        LegalMentionsButton(onLegalMentionClicked)
        VerticalSpace(Spacing.small)
        // The full-width support-style button forwards only the click; in PortalProScreen that
        // goes to viewModel.onShowLogoutPopUpClicked.
        Buttons.Button(
            onClick = onShowLogoutPopUpClicked,
            text = stringResource(2132082864),
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            style = ButtonIntent.Support,
        )
        // align here is the Column scope's horizontal alignment, so the version text sits at the
        // end edge of the scrolling column.
        VersionName(Modifier.align(Alignment.End), versionName)
    }
}
