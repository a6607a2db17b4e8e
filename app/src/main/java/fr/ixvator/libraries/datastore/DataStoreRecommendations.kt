/*
 * Declares the recommendations_ds store; it lists no keys to migrate.
 */
package fr.ixvator.libraries.datastore

public object DataStoreRecommendations : DataStores(
    name = "recommendations",
)
