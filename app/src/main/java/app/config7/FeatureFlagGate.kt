package app.config7

import app.featureflags.Flag

class FeatureFlagGate(val kind: Int) {

    // Kind 0 follows the flag's value; any other kind reports every feature as disabled.
    fun isFeatureEnabled(featureFlag: Flag): Boolean = when (kind) {
        0 -> featureFlag.defaultValue
        else -> false
    }

    companion object {
        /**
         * Shared gate of kind 0, so every check returns the flag's own value.
         */
        @JvmField
        val FLAG_BASED_FEATURE_CHECKER = FeatureFlagGate(0)
    }
}
