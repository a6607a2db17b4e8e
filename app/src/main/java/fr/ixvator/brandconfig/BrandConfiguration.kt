/*
 * Switches on ten brand flags by overriding them to true. Each of these defaults to false in
 * BrandConfigurationDefaults, and every member not listed here keeps its interface default.
 */
package fr.ixvator.brandconfig

/**
 * Being a Kotlin object, this has one instance, and BrandConfigurationModule hands out that same
 * instance.
 */
object BrandConfiguration : BrandConfigurationDefaults {
    override val isFAQLinkReady: Boolean = true

    override val isHolidaysBookingEnabled: Boolean = true

    override val isREZalroRenOptInEnabled: Boolean = true

    override val isREAdViewBannerEnabled: Boolean = true

    override val isRealEstateAdViewLoanCalculatorEnabled: Boolean = true

    override val isRealEstateRentalManagementEnabled: Boolean = true

    override val isKbisMandatoryManagementEnabled: Boolean = true

    override val isPhoneNumberBottomSheetCollectEnabled: Boolean = true

    override val canUseOldRecoCarousels: Boolean = true

    override val isP2pVehicleEnabled: Boolean = true
}
