package fr.ixvator.usecases.lanmetra.model

/**
 * Enum class defining the possible steps of P2P contact customer service journey.
 */
enum class CustomerServiceContactNextStep {
    /**
     * The user has to fill the shipping incident contact form.
     */
    SHIPPING_INCIDENT_CONTACT_FORM,

    /**
     * Happy path of a delivery incident for a double door case.
     */
    HAPPY_PATH_DELIVERY_INCIDENT_DOUBLE_DOOR
}
