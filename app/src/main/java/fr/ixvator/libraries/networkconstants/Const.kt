/*
 * Shared keys and values for network requests: OAuth client id, auth, user-agent and cookie
 * headers, plus refresh-token grant parameters and its read timeout.
 */
package fr.ixvator.libraries.networkconstants

const val CLIENT_ID_KEY = "client_id"
const val LBC_FRONT_ANDROID_CLIENT_ID = "lbc-front-android"

const val HEADER_ACCESS_TOKEN_KEY = "Authorization"
const val HEADER_X_USER_AGENT = "X-UserAgent"
const val HEADER_USER_AGENT = "User-Agent"
const val ACCESS_TOKEN_KEY = "access_token"
const val REFRESH_TOKEN_READ_TIMEOUT_IN_SEC = 120L
const val REFRESH_TOKEN_KEY = "refresh_token"
const val GRANT_TYPE_KEY = "grant_type"
const val GRANT_TYPE_REFRESH_TOKEN_VALUE = "refresh_token"
/**
 * The trailing space is part of the prefix, so the token is appended directly after it in the
 * Authorization header.
 */
const val AUTHENTICATION_TOKEN_PREFIX = "Bearer "

const val COOKIE_HEADER_KEY = "Cookie"
const val IXBENIA_COOKIE_HEADER_KEY = "ixbenia"
