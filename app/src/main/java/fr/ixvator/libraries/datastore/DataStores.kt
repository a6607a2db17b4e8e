package fr.ixvator.libraries.datastore

/**
 * Defines the different stores of the app. They each have a different fileName.
 * @param name the name of the store
 * @param keysToMigrate the keys of the store that are to be migrated into it.
 */
public sealed class DataStores(
    name: String,
    public val keysToMigrate: Set<String> = emptySet(),
) {
    /**
     * The file name is the store name plus "_ds", so "job" becomes "job_ds"; renaming a store
     * points it at a new, empty file.
     */
    public val fileName: String = "${name}_ds"
}
