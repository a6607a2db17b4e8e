/*
 * Declares the contact and messaging local flags as data objects of one sealed class; none passes
 * a description or a default, so each is declared off, and isEnabled asks FeatureFlag.repository
 * for its state.
 */
package fr.ixvator.config.entity

/**
 * Feature flags of the contact and messaging features, all off by default.
 */
sealed class ContactFeatureFlags : FeatureFlag(description = null) {

    data object BuyerOfferCancelCtaRouting : ContactFeatureFlags()

    data object BuyerOfferCtaRouting : ContactFeatureFlags()

    data object ContactFormPhoneConsent : ContactFeatureFlags()

    data object ContactFormVerticalization : ContactFeatureFlags()

    data object ForceMessagingIntegrationWebViewFallbacks : ContactFeatureFlags()

    data object HolidaysTripperCalendarCtaRouting : ContactFeatureFlags()

    data object MessagingNewInboxAggregatedRoute : ContactFeatureFlags()

    data object NewConversationRepository : ContactFeatureFlags()

    data object SellerPromiseFlowFromSystemMessage : ContactFeatureFlags()
}
