/*
 * Shared-preferences key names for each token, and the empty default used for data store reads.
 */
package fr.ixvator.libraries.tokenprovider.internal.entity

internal const val ACCESS_TOKEN_KEY = "access_token"

internal const val REFRESH_TOKEN_KEY = "refresh_token"

internal const val EMPTY_STRING = ""
