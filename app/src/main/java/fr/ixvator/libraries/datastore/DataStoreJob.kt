package fr.ixvator.libraries.datastore

/**
 * Defined store for the Job section of the app.
 */
public data object DataStoreJob : DataStores(
    name = "job",
)
