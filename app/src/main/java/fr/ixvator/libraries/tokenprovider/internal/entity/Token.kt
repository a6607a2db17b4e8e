/*
 * Pairs each token with its shared-preferences key and its data store key, so both storage paths
 * address the same token.
 */
package fr.ixvator.libraries.tokenprovider.internal.entity

import fr.ixvator.libraries.datastore.entities.AuthentDataStoreKeys

internal enum class Token(
    val value: String,
    val storeKey: AuthentDataStoreKeys<String>
) {
    AccessToken(
        ACCESS_TOKEN_KEY,
        AuthentDataStoreKeys.AccessToken
    ),
    RefreshToken(
        REFRESH_TOKEN_KEY,
        AuthentDataStoreKeys.RefreshToken
    )
}
