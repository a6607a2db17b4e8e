/*
 * Declares the store kept in file legacyKleinanzeigen_ds, listing one key name for migration.
 */
package fr.ixvator.libraries.datastore

import fr.ixvator.libraries.datastore.entities.LegacyKleinanzeigenStoreKeys

public data object DataStoreLegacyKleinanzeigen : DataStores(
    name = "legacyKleinanzeigen",
    keysToMigrate = buildSet {
        add(LegacyKleinanzeigenStoreKeys.SandboxSecretToken.preferencesKey.name)
    },
)
