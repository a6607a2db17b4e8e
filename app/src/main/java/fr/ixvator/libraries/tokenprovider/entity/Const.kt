/*
 * Internal string constants naming the access and refresh token entries.
 */
package fr.ixvator.libraries.tokenprovider.entity

internal const val ACCESS_TOKEN_KEY: String = "access_token"

internal const val REFRESH_TOKEN_KEY: String = "refresh_token"

internal const val EMPTY_STRING = ""
