/*
 * Resolves experiment values through the injected RemoteConfigRepository. An on/off switch,
 * persisted in shared preferences under ENABLE_EXPERIMENTS, decides whether that repository is
 * consulted at all.
 */
package fr.ixvator.config

import fr.ixvator.common.android.sharedpreferences.delegate
import fr.ixvator.common.sharedpreferences.SharedPreferencesManager
import fr.ixvator.config.entity.Experiment
import javax.inject.Inject

/**
 * Implementation d'un [ExperimentManager].
 */
class ExperimentManagerImpl @Inject constructor(
    sharedPrefsManager: SharedPreferencesManager,
    val remoteConfigRepository: RemoteConfigRepository
) : ExperimentManager {
    /**
     * Backed by the ENABLE_EXPERIMENTS preference with true as its defaultValue, unlike
     * DefaultExperimentManager, which starts false.
     */
    override var enableExperiments by sharedPrefsManager.delegate(
        ENABLE_EXPERIMENTS, defaultValue = true
    )

    /**
     * With the switch off, the repository is skipped and the config's default is returned.
     */
    override operator fun <T> invoke(experiment: Experiment<T>): T =
        if (enableExperiments) remoteConfigRepository.get(experiment.remoteConfig)
        else experiment.remoteConfig.default
}
