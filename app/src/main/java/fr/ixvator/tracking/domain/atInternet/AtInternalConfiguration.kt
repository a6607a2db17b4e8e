/*
 * Builds a map of AT Internet configuration entries: every instance gets the same fixed settings
 * plus the site identifier passed to the constructor. The companion constants come in KEY/VALUE
 * pairs, and the init block joins each key to its value, so the map is filled before any caller
 * sees it.
 */
package fr.ixvator.tracking.domain.atInternet

internal class AtInternalConfiguration(atInternetSiteId: Int) : HashMap<String, Any>() {

    companion object {
        @Deprecated("A Hashmap containing configuration for AT Internet library")
        const val AT_INTERNET_KEY_BACKGROUND_TASK = "enableBackgroundTask"
        @Deprecated("a Value between true or false")
        const val AT_INTERNET_VALUE_BACKGROUND_TASK = true
        @Deprecated("")
        const val AT_INTERNET_KEY_DOMAIN = "domain"
        @Deprecated("")
        const val AT_INTERNET_VALUE_DOMAIN = "ati-host.net"
        @Deprecated("")
        const val AT_INTERNET_KEY_DOWNLOAD_SOURCE = "downloadSource"
        @Deprecated("")
        const val AT_INTERNET_KEY_LOG = "log"
        @Deprecated("")
        const val AT_INTERNET_VALUE_LOG = "logw1357"
        @Deprecated("")
        const val AT_INTERNET_KEY_LOG_SSL = "logSSL"
        @Deprecated("")
        const val AT_INTERNET_VALUE_LOG_SSL = "logws1357"
        @Deprecated("")
        const val AT_INTERNET_KEY_SECURE = "secure"
        @Deprecated("")
        const val AT_INTERNET_VALUE_SECURE = true
        @Deprecated("")
        const val AT_INTERNET_KEY_SITE = "site"
        @Deprecated("")
        const val AT_INTERNET_KEY_STORAGE = "storage"
        @Deprecated("")
        const val AT_INTERNET_VALUE_STORAGE = "required"
        @Deprecated("")
        const val AT_INTERNET_VALUE_DOWNLOAD_SOURCE = "int"
    }
    /**
     * Each key is put once here; a later put with the same key would replace the earlier value, as
     * in any HashMap.
     */
    init {
        put(AT_INTERNET_KEY_BACKGROUND_TASK, AT_INTERNET_VALUE_BACKGROUND_TASK)
        put(AT_INTERNET_KEY_DOMAIN, AT_INTERNET_VALUE_DOMAIN)
        put(AT_INTERNET_KEY_DOWNLOAD_SOURCE, AT_INTERNET_VALUE_DOWNLOAD_SOURCE)
        put(AT_INTERNET_KEY_LOG, AT_INTERNET_VALUE_LOG)
        put(AT_INTERNET_KEY_LOG_SSL, AT_INTERNET_VALUE_LOG_SSL)
        put(AT_INTERNET_KEY_SECURE, AT_INTERNET_VALUE_SECURE)
        // The site id is the only per-instance entry and is stored as an Int, which the Any value
        // type allows.
        put(AT_INTERNET_KEY_SITE, atInternetSiteId)
        put(AT_INTERNET_KEY_STORAGE, AT_INTERNET_VALUE_STORAGE)
    }
}
