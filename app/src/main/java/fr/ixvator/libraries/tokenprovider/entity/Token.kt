package fr.ixvator.libraries.tokenprovider.entity

import fr.ixvator.libraries.datastore.entities.AuthentDataStoreKeys

/**
 * Tokens stored in preferences.
 *
 * @param sharedPreferencesKey token key in the shared preferences.
 * @param dataStoreKey token key in the data store.
 */
public enum class Token(
    public val sharedPreferencesKey: String,
    public val dataStoreKey: AuthentDataStoreKeys<String>
) {
    /**
     * Each token names its key in both shared preferences and the data store, so the same token
     * can be read from either place.
     */
    AccessToken(
        sharedPreferencesKey = "access_token",
        dataStoreKey = AuthentDataStoreKeys.AccessToken
    ),
    /**
     * The shared-preferences key must stay "refresh_token" so values already saved under it can
     * still be read.
     */
    RefreshToken(
        sharedPreferencesKey = "refresh_token",
        dataStoreKey = AuthentDataStoreKeys.RefreshToken
    )
}
