/*
 * Holds a private ENABLE_EXPERIMENTS flag backed by the consent preferences store, with true as
 * its default.
 */
package app.config7

import preferences.flag
import storage.ConsentPreferencesStore

class ExperimentsConfig(
    sharedPrefsManager: ConsentPreferencesStore,
    remoteConfigRepository: BadgeStyleKey,
) {
    private val enableExperiments by flag(sharedPrefsManager, true, "ENABLE_EXPERIMENTS")
}
