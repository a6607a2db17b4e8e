package fr.ixvator.config.entity

/**
 * Feature flags of the payment features, all off by default.
 */
sealed class PaymentFeatureFlags : FeatureFlag(description = null) {

    data object EnableDaltaVelCollapsing : PaymentFeatureFlags()

    data object EnabledPaypalPayment : PaymentFeatureFlags()

    data object EnabledSplitInstallment : PaymentFeatureFlags()

    data object NativeKyb : PaymentFeatureFlags()
}
