package fr.ixvator.libraries.adyenmanagement.adyenkeys

/**
 * Adyen client keys relative to the prod environment.
 */
public enum class AdyenKeysProdEnv(val key: String) {

    /**
     * Each key is one whole string, prefix included, and is meant to be passed on unchanged.
     */
    P2P("10001|<ADYEN_PROD_P2P_KEY>"),

    P2P_VEHICLE("10001|<ADYEN_PROD_P2P_VEHICLE_KEY>"),

    // PRIVATE and PRO share the same key.
    PRIVATE("10001|<ADYEN_PROD_PRIVATE_PRO_KEY>"),

    PRO("10001|<ADYEN_PROD_PRIVATE_PRO_KEY>"),

    LDV("10001|<ADYEN_PROD_LDV_KEY>"),
}
