package fr.ixvator.config.entity

import fr.ixvator.config.DefaultFeatureFlagRepository
import fr.ixvator.config.FeatureFlagRepository

/**
 * A local feature flag: what it switches, and whether it is on by default. Its state is read
 * through [repository].
 */
sealed class FeatureFlag(
    val description: String?,
    enabled: Boolean = false,
) {
    /** Whether the flag is on while no other value is set. */
    val default: Boolean = enabled

    val isEnabled: Boolean get() = repository[this]
    val isDisabled: Boolean get() = !isEnabled

    override fun toString(): String = this::class.simpleName ?: description.orEmpty()

    companion object {
        /** Where every flag's state is read; it answers the declared defaults until one is installed. */
        var repository: FeatureFlagRepository = DefaultFeatureFlagRepository
    }
}
