package fr.ixvator.libraries.consentcookieprovider

/**
 * Gives the consent cookie that requests to consent-aware services carry; null when it cannot be
 * built.
 */
interface ConsentCookieProvider {
    fun cookie(): String?
}
