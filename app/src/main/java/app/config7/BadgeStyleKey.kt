package app.config7

import app.featureflags.FeatureSetting

/**
 * Where feature settings read their current value from (remote config, or the setting's default).
 */
interface BadgeStyleKey {
    fun getValue(rc: FeatureSetting): Any?
}
