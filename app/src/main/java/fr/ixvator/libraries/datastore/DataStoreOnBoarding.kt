/*
 * Declares the onboarding_ds store; it lists no keys to migrate.
 */
package fr.ixvator.libraries.datastore

public data object DataStoreOnBoarding : DataStores(
    name = "onboarding",
)
