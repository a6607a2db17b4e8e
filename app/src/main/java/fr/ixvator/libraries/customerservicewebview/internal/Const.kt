/*
 * Shared string constants for this package; COOKIES_INTENT_KEY names the intent extra that carries
 * the cookie list.
 */
package fr.ixvator.libraries.customerservicewebview.internal

internal const val SPACE_CHARACTER = " "

internal const val HTTPS_SCHEME = "https"
internal const val URI_SCHEME_SEPARATOR = "://"

internal const val SEMI_COLON_CHARACTER = ";"
internal const val EQUAL_CHARACTER = "="
internal const val COOKIE_DOMAIN_ATTRIBUTE = "Domain"
internal const val COOKIES_INTENT_KEY = "intent:cookies"
