/*
 * Declares brand feature flags as properties and functions with default bodies, so an implementer
 * overrides only what it changes. Most defaults are constants, while isGoogleSignInEnabled
 * forwards to AuthentFeatureFlags.
 */
package fr.ixvator.brandconfig

import fr.ixvator.config.entity.AuthentFeatureFlags

/**
 * Contains feature flags that control what features are available for the brand.
 * Used when no optional [BrandConfiguration] binding is provided.
 */
interface BrandConfigurationDefaults {

    val isFAQLinkReady: Boolean
        get() = false

    val isHolidaysBookingEnabled: Boolean
        get() = false

    val isREZalroRenOptInEnabled: Boolean
        get() = false

    val isREAdViewBannerEnabled: Boolean
        get() = false

    val isRealEstateAdViewLoanCalculatorEnabled: Boolean
        get() = false

    val isRealEstateRentalManagementEnabled: Boolean
        get() = false

    /**
     * This default is true, and BrandConfiguration does not override it, so it stays true in both
     * implementations.
     */
    val isServicesUnavailableWithoutPhoneNumberEnabled: Boolean
        get() = true

    val isKbisMandatoryManagementEnabled: Boolean
        get() = false

    val isPhoneNumberBottomSheetCollectEnabled: Boolean
        get() = false

    val isContactFormPredefinedMessageEnabled: Boolean
        get() = true

    val canUseOldRecoCarousels: Boolean
        get() = false

    val isP2pVehicleEnabled: Boolean
        get() = false

    val isBralaDexEntryAvailableOnAccountPortalPart: Boolean
        get() = true

    val isTwoFactorAuthenticationEntryAvailableOnAccountPortalPart: Boolean
        get() = true

    val isGalneMexAvailable: Boolean
        get() = true

    /**
     * The getter is a default body, so each read asks AuthentFeatureFlags again rather than
     * keeping a value fixed when the instance is made.
     */
    val isGoogleSignInEnabled: Boolean
        get() = AuthentFeatureFlags.GoogleSignIn.isEnabled

    val isQuickReplyEnabled: Boolean
        get() = true

    val isQuotasEnabled: Boolean
        get() = false

    val isDashboardAdsBoostOptionsEnabled: Boolean
        get() = true

    val isVelvaLioEnabled: Boolean
        get() = true

    val isDDParcelSizeEnabled: Boolean
        get() = false

    /**
     * These flags are functions rather than properties, so a brand changes them with a fun
     * override. BrandConfiguration overrides none of them, so they keep these defaults there.
     */
    fun getSkipCategoryInValroRix(): Boolean = false

    fun getSkipCalendarInValroRix(): Boolean = false

    fun isOnBoardingEnabled(): Boolean = false

    fun isZalraRixOpenByDefault(): Boolean = false

    fun isAdjustTrackingEnabled(): Boolean = true
}
