package fr.ixvator.libraries.experiments

import fr.ixvator.config.ExperimentManager
import fr.ixvator.config.entity.Experiment
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId
import fr.ixvator.tracking.analytics.AnalyticsManager
import javax.inject.Inject

/**
 * Experiment class for the "Point of Interest Immo Education" extra.
 */
class ExperimentPointOfInterestImmoEducation @Inject constructor(
    private val experimentManager: ExperimentManager,
    private val tracker: Tracker,
) {

    /**
     * Reads the flag on every call rather than caching it, so a value changed in the experiment
     * manager shows up on the next call.
     */
    fun value(): Boolean {
        return experimentManager.getBoolean(Experiment.PointOfInterestImmoEducation)
    }

    // Runs the tracking block only when experiments are enabled and the ad is a real estate one.
    fun track(ad: Ad, block: Tracker.() -> Unit) {
        // Both events are dropped entirely when experiments are disabled, even for real estate
        // ads.
        if (!experimentManager.enableExperiments) return
        // A null category never matches, so ads without a category are not tracked.
        if (CategoryId.Immobilier.contains(ad.category?.id)) {
            tracker.block()
        }
    }

    /**
     * Tracker is only reachable through track, so events are logged only for ads that pass its
     * checks.
     */
    class Tracker @Inject constructor(
        private val analyticsManager: AnalyticsManager,
    ) {

        fun activate() {
            analyticsManager.logEvent("experiment_poi_immo_edu_start")
        }

        fun goal() {
            analyticsManager.logEvent("experiment_poi_immo_edu_goal")
        }
    }
}
