package fr.ixvator.libraries.datastore

/**
 * Dataset used to store account properties needed app side.
 * Only store non account information, don't store information regards account behaviour (that must be stored in other datasets)
 */
object DataStoreCore : DataStores(
    name = "core",
)
