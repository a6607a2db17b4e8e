/*
 * Resolves each experiment's value from the shared RemoteConfig repository while enableExperiments
 * is on, and from the config's own default otherwise.
 */
package fr.ixvator.config

import fr.ixvator.config.entity.Experiment
import fr.ixvator.config.entity.RemoteConfig
import org.jetbrains.annotations.VisibleForTesting

@VisibleForTesting
internal object DefaultExperimentManager : ExperimentManager {
    /**
     * Starts false, so every experiment returns its default until this is switched on.
     */
    override var enableExperiments: Boolean = false

    override operator fun <T> invoke(experiment: Experiment<T>): T =
        if (enableExperiments) RemoteConfig.repository.get(experiment.remoteConfig) else experiment.remoteConfig.default
}
