package fr.ixvator.libraries.publogger

/**
 * Known log tags
 */
enum class PubLoggerTags(val value: String){

    /*
    * Gam
    * */
    GAM_LOGGER_TAG("LOGPUBGAM"),

    /*
    * Weborama
    * */
    WEBORAMA_LOGGER_TAG("LOGPUBWEBO"),

    /*
    * Geofencing
    * */
    GEOFENCING_LOGGER_TAG("LOGPUBGEOFENCING"),

    /*
    * Tealium
    * */
    TEALIUM_LOGGER_TAG("LOGPUBTEALIUM"),

    /*
    * LIBERTY
    * */
    LIBERTY_LOGGER_TAG("LOGPUBLIBERTY"),
}
