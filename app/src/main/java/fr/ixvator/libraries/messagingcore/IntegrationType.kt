package fr.ixvator.libraries.messagingcore

/**
 * The type of target where the integration comes from.
 */
public enum class IntegrationType(public val value: String) {

    /**
     * The integration comes from an integration message.
     */
    INTEGRATION_MESSAGE(value = "integration_message"),

    /**
     * The deep link integration comes from the integration CTA.
     */
    INTEGRATION_CTA(value = "integration_cta"),

    /**
     * The deep link integration comes from the configuration CTA.
     */
    CONFIGURATION_CTA(value = "configuration_cta"),

    /**
     * This integration comes from the old dispatcher component still using Fragments.
     */
    OLD_DISPATCHER_FRAGMENT(value = "old_dispatcher_fragment")
}
