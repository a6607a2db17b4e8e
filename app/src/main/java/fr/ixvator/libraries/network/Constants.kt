/*
 * Shared string keys for the authorization, cookie and user-agent headers, form keys and values
 * for a refresh-token grant, and a read timeout in seconds.
 */
package fr.ixvator.libraries.network

const val HEADER_ACCESS_TOKEN_KEY = "Authorization"
const val AUTHENTICATION_TOKEN_PREFIX = "Bearer "

const val COOKIE_HEADER_KEY = "Cookie"
const val IXBENIA_COOKIE_HEADER_KEY = "ixbenia"

const val GRANT_TYPE_KEY = "grant_type"
const val GRANT_TYPE_REFRESH_TOKEN_VALUE = "refresh_token"
const val REFRESH_TOKEN_KEY = "refresh_token"
const val CLIENT_ID_KEY = "client_id"
const val REFRESH_TOKEN_READ_TIMEOUT_IN_SEC = 120L

const val HEADER_USER_AGENT = "User-Agent"
