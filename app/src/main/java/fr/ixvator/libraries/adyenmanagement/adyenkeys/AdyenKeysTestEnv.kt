package fr.ixvator.libraries.adyenmanagement.adyenkeys

/**
 * Adyen client keys relative to the test environment.
 */
public enum class AdyenKeysTestEnv(val key: String) {

    P2P("10001|<ADYEN_TEST_P2P_KEY>"),

    P2P_VEHICLE("10001|<ADYEN_TEST_P2P_VEHICLE_KEY>"),

    /**
     * Unlike in prod, PRIVATE and PRO use separate keys here. Entry names mirror the prod enum.
     */
    PRIVATE("10001|<ADYEN_TEST_PRIVATE_KEY>"),

    PRO("10001|<ADYEN_TEST_PRO_KEY>"),

    LDV("10001|<ADYEN_TEST_LDV_KEY>"),
}
