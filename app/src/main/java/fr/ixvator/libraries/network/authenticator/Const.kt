package fr.ixvator.libraries.network.authenticator

/**
 * Header key holding how many times a single request has been repeated
 */
internal const val X_REQUEST_COUNT_HEADER_KEY = "x-ignore-request-count"
