package fr.ixvator.libraries.datastore

/**
 * Dataset used to store account properties needed in Holidays.
 * Only store private account information, don't store information regards App or features ( that must be stored in other datasets )
 */
data object DataStoreHolidays : DataStores(
    name = "holidays",
)
