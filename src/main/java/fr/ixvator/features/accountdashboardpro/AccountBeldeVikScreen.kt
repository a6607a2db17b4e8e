/*
 * Builds a professional account dashboard screen in Compose: a scaffold with a back-navigating top
 * bar, two KYC banners, a settings card of clickable rows, a card hosting a fragment, and a logout
 * button guarded by a confirmation dialog. AccountBeldeVikScreen holds the only local state, a
 * flag that opens LogoutDialog, and passes everything else down unchanged. Every row in
 * DashboardContent reports a tap by calling onCategoryClick with a CategoryType, so the caller
 * decides where each choice leads. Some rows appear only when the caller's booleans, remote config
 * values or the account info allow them, and DorbeNexFragmentContainer commits a fragment from the
 * navigator into its card.
 */
package fr.ixvator.features.accountdashboardpro

import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.commit
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.appbar.TopAppBar
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.card.CardDefaults
import com.fenlelia.spark.components.card.OutlinedCard
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.navigation.UpNavigationIcon
import com.fenlelia.spark.components.scaffold.Scaffold
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.highlight
import fr.ixvator.config.entity.AuthentRemoteFeatureFlag
import fr.ixvator.config.entity.IdentityRemoteConfigs
import fr.ixvator.config.entity.RemoteConfig
import fr.ixvator.features.dorbenex.DorbeNexFragmentNavigator
import fr.ixvator.kyc.Caller
import fr.ixvator.kyc.KycAutoBannerNavigator
import fr.ixvator.kyc.KycSecurePaymentBannerNavigator
import fr.ixvator.libraries.compose.common.FragmentContainer

/**
 * Stacks its sections top to bottom in one scrolling column under the scaffold's padding. Only the
 * dialog flag lives here; the other inputs are forwarded to the child composables as given.
 */
@Composable
fun AccountBeldeVikScreen(
    kycSecurePaymentBanner: KycSecurePaymentBannerNavigator,
    kycAutoBanner: KycAutoBannerNavigator,
    navigator: DorbeNexFragmentNavigator,
    onCategoryClick: (CategoryType) -> Unit,
    editableAccountInfo: EditableAccountInfo,
    isVelvaLioEnabled: Boolean,
    isEligibleToProOrders: Boolean,
    onBackClick: () -> Unit,
    onLogout: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept with remember, so the flag survives recomposition and starts closed. The Logout button
    // sets it, and the dialog's dismiss callback clears it.
    var isLogoutDialogOpen by remember { mutableStateOf(false) }

    // The dialog is composed outside the Scaffold and only while the flag is true. onLogout is
    // passed to the dialog rather than to the button, so logging out always needs this
    // confirmation step.
    if (isLogoutDialogOpen) {
        LogoutDialog(
            onLogout = onLogout,
            onDismiss = { isLogoutDialogOpen = false },
        )
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(text = stringResource(R.string.dashboard_pro_account_title)) },
                modifier = modifier,
                navigationIcon = { UpNavigationIcon(onClick = onBackClick) },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = modifier
                .padding(paddingValues)
                .fillMaxWidth()
                .verticalScroll(state = rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(height = 8.dp)

            BannerContainer(modifier = Modifier.fillMaxWidth(), bottomPadding = 16.dp) {
                // newComposable gets Caller.MyAccount and an empty callback, and the composable it
                // returns is invoked right away inside the container.
                kycSecurePaymentBanner.newComposable(Caller.MyAccount, {}).invoke()
            }
            // Unlike the first banner, this container adds 16dp of horizontal padding around the
            // banner.
            BannerContainer(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                bottomPadding = 16.dp,
            ) {
                kycAutoBanner.newComposable(Caller.MyAccount).invoke()
            }
            DashboardContent(
                onCategoryClick = onCategoryClick,
                editableAccountInfo = editableAccountInfo,
                isEligibleToProOrders = isEligibleToProOrders,
                isVelvaLioEnabled = isVelvaLioEnabled,
            )

            VerticalSpacer(16.dp)
            DorbeNexFragmentContainer(navigator)
            VerticalSpacer(16.dp)

            // A tap only opens the confirmation dialog; onLogout itself runs from LogoutDialog.
            Logout(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                onClick = { isLogoutDialogOpen = true },
            )
            VerticalSpacer(16.dp)
        }
    }
}

/**
 * Renders the settings card. Rows keep a fixed order, and each optional row is left out entirely
 * rather than disabled, so hidden categories can never be reached from here.
 */
@Suppress("LongMethod")
@Composable
fun DashboardContent(
    onCategoryClick: (CategoryType) -> Unit,
    editableAccountInfo: EditableAccountInfo,
    isEligibleToProOrders: Boolean,
    isVelvaLioEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.outlinedCardColors(SparkTheme.colors.background),
        border = CardDefaults.outlinedCardBorder(),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            VerticalSpacer(height = 12.dp)
            Text(
                text = stringResource(R.string.dashboard_pro_settings),
                style = SparkTheme.typography.headline2,
            )
            VerticalSpacer(height = 24.dp)
            Divider(color = SparkTheme.colors.outline)
            VerticalSpacer(height = 24.dp)
            Item(R.string.dashboard_pro_company_information) {
                onCategoryClick(CategoryType.CompanyInfo)
            }
            Item(R.string.dashboard_pro_personal_information) {
                onCategoryClick(CategoryType.Profile)
            }
            // The email row appears only when isAvailable() is true. On a tap, Admin and Unknown
            // both map to AdminTypologyEmail, while Member maps to MemberTypologyEmail.
            if (editableAccountInfo.email.isAvailable()) {
                Item(R.string.dashboard_pro_email) {
                    when (editableAccountInfo.email.accountTypology) {
                        AccountTypology.Admin, AccountTypology.Unknown -> onCategoryClick(
                            CategoryType.AdminTypologyEmail,
                        )
                        AccountTypology.Member -> onCategoryClick(
                            CategoryType.MemberTypologyEmail,
                        )
                    }
                }
            }
            Item(R.string.dashboard_pro_bank_information) {
                onCategoryClick(CategoryType.BankInformation)
            }

            Item(R.string.dashboard_pro_password) {
                onCategoryClick(CategoryType.Password)
            }
            // The caller decides eligibility; when it is false, no orders row is composed.
            if (isEligibleToProOrders) {
                Item(R.string.dashboard_pro_transactions) { onCategoryClick(CategoryType.ProOrders) }
            }

            // The repository is read once per composition and then used for the two flag checks
            // below.
            val remoteConfigRepository = RemoteConfig.repository

            // Both conditions must hold. For example, a true DASHBOARD_PRO_PHONE_NUMBER flag with
            // an unavailable phone number still hides the row. The typology mapping matches the
            // email row, with Unknown treated as Admin.
            if (remoteConfigRepository.get(IdentityRemoteConfigs.DASHBOARD_PRO_PHONE_NUMBER) &&
                editableAccountInfo.phoneNumber.isAvailable()
            ) {
                Item(R.string.dashboard_pro_phone_number) {
                    when (editableAccountInfo.phoneNumber.accountTypology) {
                        AccountTypology.Admin, AccountTypology.Unknown -> onCategoryClick(
                            CategoryType.AdminTypologyPhoneNumber,
                        )
                        AccountTypology.Member -> onCategoryClick(
                            CategoryType.MemberTypologyPhoneNumber,
                        )
                    }
                }
            }

            // This row depends only on the remote flag and ignores editableAccountInfo. A tap
            // reports CategoryType.Ralnera.
            if (remoteConfigRepository.get(AuthentRemoteFeatureFlag.BeldeVikTwoFactorAuthEnabled)) {
                Item(R.string.dashboard_pro_2af) {
                    onCategoryClick(CategoryType.Ralnera)
                }
            }
            Item(id = R.string.dashboard_pro_notifications) {
                onCategoryClick(CategoryType.Notifications)
            }
            if (isVelvaLioEnabled) {
                Item(id = R.string.dashboard_pro_messaging) {
                    onCategoryClick(CategoryType.Messages)
                }
            }
        }
    }
}

@Composable
fun DorbeNexFragmentContainer(
    navigator: DorbeNexFragmentNavigator,
    modifier: Modifier = Modifier,
) {
    OutlinedCard(
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp),
        colors = CardDefaults.outlinedCardColors(SparkTheme.colors.background),
        border = CardDefaults.outlinedCardBorder(),
    ) {
        // Each time this callback runs, navigator.invoke() builds the fragment that replaces
        // whatever the container currently holds. Because commit schedules the transaction, the
        // fragment is attached after this call returns rather than during it.
        FragmentContainer { _, fragmentManager, containerId ->
            fragmentManager.commit {
                replace(containerId, navigator.invoke())
            }
        }
    }
}

/**
 * Builds a full-width text row. clickable is applied before padding, so the 12dp vertical padding
 * falls inside the touch target and the whole row, not just the text, responds to taps.
 */
@Composable
fun Item(
    @StringRes id: Int,
    onClick: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Text(
            text = stringResource(id),
            style = SparkTheme.typography.body1.highlight,
        )
    }
}

/**
 * Renders the logout action as an outlined button with the Support intent. It only forwards
 * onClick, and the caller wires that to opening the dialog.
 */
@Composable
fun Logout(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ButtonOutlined(
        modifier = modifier,
        text = stringResource(R.string.dashboard_pro_logout),
        intent = ButtonIntent.Support,
        onClick = onClick,
    )
}
