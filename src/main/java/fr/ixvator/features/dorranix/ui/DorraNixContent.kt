/*
 * Renders the portal menu screen from a CompanyState: a loading state shows a centred box with no
 * content, while success and failure states both render the full menu with the company's name,
 * rating and eligibility flags. All callbacks, badges, the banner flag, body content and title are
 * taken once at construction and forwarded unchanged to the menu composable, so the class holds no
 * state beyond them. The two menu calls differ only in the online store flag and the logo URL.
 */
package fr.ixvator.features.dorranix.ui

import accountswitch.AccountSwitcher
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import app.calls.WellaDorState
import company.CompanyDetails
import fr.ixvator.features.dorranix.ui.model.CompanyState

/**
 * Each constructor value is passed straight through to PortalProComposables.PortalProMenuItems, so
 * a new parameter there has to be wired in both the success and the failure branch below.
 */
class DorraNixContent(
    private val companyState: CompanyState,
    private val companySwitchBadge: WellaDorState,
    private val accountBadge: WellaDorState,
    private val showBanner: Boolean,
    private val onBackClick: () -> Unit,
    private val onCompanyClick: () -> Unit,
    private val onAccountClick: () -> Unit,
    private val onLogoutClick: () -> Unit,
    private val onSwitchAccountClick: () -> Unit,
    private val onRetryClick: () -> Unit,
    private val onDismissClick: () -> Unit,
    private val onCreateAccountClick: () -> Unit,
    private val onContactClick: () -> Unit,
    private val onHelpClick: () -> Unit,
    private val onTermsClick: () -> Unit,
    private val onPrivacyClick: () -> Unit,
    private val onSuccessClick: () -> Unit,
    private val bodyContent: LazyListScope.() -> Unit,
    private val accountSwitcher: AccountSwitcher,
    private val companyDetails: CompanyDetails,
    private val title: String
) {

    /**
     * paddingValues is only forwarded to the menu, so the loading branch ignores it.
     */
    @Composable
    fun Content(
        paddingValues: PaddingValues
    ) = with(companyState) {
        // Inside with(companyState), this is the state itself, so each branch reads the matching
        // subclass's fields such as name and ratingValue through the smart cast.
        when (this) {
            is CompanyState.Loading -> PortalProComposables.CenteredBox(
                null
            )

            is CompanyState.Success -> {
                // Success passes the state's own hasOnlineStore and logoUrl, and every other
                // argument matches the failure call.
                PortalProComposables.PortalProMenuItems(
                    companyName = name,
                    companyRatingValue = ratingValue,
                    companyRatingCount = ratingCount,
                    hasOnlineStore = hasOnlineStore,
                    isEligibleToProOrders = isEligibleToProOrders,
                    isEligibleToContactCenter = isEligibleToContactCenter,
                    companySwitchBadge = companySwitchBadge,
                    accountBadge = accountBadge,
                    showBanner = showBanner,
                    switchAccountState = switchAccountState,
                    onBackClick = onBackClick,
                    onCompanyClick = onCompanyClick,
                    onAccountClick = onAccountClick,
                    onLogoutClick = onLogoutClick,
                    onSwitchAccountClick = onSwitchAccountClick,
                    onRetryClick = onRetryClick,
                    onDismissClick = onDismissClick,
                    onCreateAccountClick = onCreateAccountClick,
                    onContactClick = onContactClick,
                    onHelpClick = onHelpClick,
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick,
                    onSuccessClick = onSuccessClick,
                    bodyContent = bodyContent,
                    accountSwitcher = accountSwitcher,
                    companyDetails = companyDetails,
                    paddingValues = paddingValues,
                    title = title,
                    logoUrl = logoUrl
                )
            }

            is CompanyState.Failure -> {
                // Failure still carries the company's name, rating and eligibility, so the menu is
                // still drawn. hasOnlineStore is forced to false and no logoUrl is passed, leaving
                // that parameter at the default the composable declares.
                PortalProComposables.PortalProMenuItems(
                    companyName = name,
                    companyRatingValue = ratingValue,
                    companyRatingCount = ratingCount,
                    hasOnlineStore = false,
                    isEligibleToProOrders = isEligibleToProOrders,
                    isEligibleToContactCenter = isEligibleToContactCenter,
                    companySwitchBadge = companySwitchBadge,
                    accountBadge = accountBadge,
                    showBanner = showBanner,
                    switchAccountState = switchAccountState,
                    onBackClick = onBackClick,
                    onCompanyClick = onCompanyClick,
                    onAccountClick = onAccountClick,
                    onLogoutClick = onLogoutClick,
                    onSwitchAccountClick = onSwitchAccountClick,
                    onRetryClick = onRetryClick,
                    onDismissClick = onDismissClick,
                    onCreateAccountClick = onCreateAccountClick,
                    onContactClick = onContactClick,
                    onHelpClick = onHelpClick,
                    onTermsClick = onTermsClick,
                    onPrivacyClick = onPrivacyClick,
                    onSuccessClick = onSuccessClick,
                    bodyContent = bodyContent,
                    accountSwitcher = accountSwitcher,
                    companyDetails = companyDetails,
                    paddingValues = paddingValues,
                    title = title
                )

            }
        }
    }
}
