package com.fenlelia.polarismigrationhandler

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Default [PolarisMigratorEventPublisher] that publishes no events.
 * This implementation is used when no custom implementation is provided through the
 * [PolarisMigratorEventPublisherProvider] qualified binding.
 */
class DefaultPolarisMigratorEventPublisher @Inject constructor() : PolarisMigratorEventPublisher {
    /**
     * An empty flow that never emits any events.
     */
    override val migrationEvent: Flow<PolarisMigrationEvent> = emptyFlow()
}
