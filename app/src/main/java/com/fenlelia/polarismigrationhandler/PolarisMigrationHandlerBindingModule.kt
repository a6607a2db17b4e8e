package com.fenlelia.polarismigrationhandler

import dagger.BindsOptionalOf
import dagger.Module

/**
 * Complementary module to [PolarisMigrationHandlerModule].
 *
 * This module provides optional bindings that can be used to customize the migration behavior.
 */
@Module
interface PolarisMigrationHandlerBindingModule {
    /**
     * Optional binding for a custom [PolarisMigrator] implementation.
     * If not provided, [DefaultPolarisMigrator] will be used.
     */
    @BindsOptionalOf
    @PolarisMigratorProvider
    fun bindPolarisMigrator(): PolarisMigrator

    /**
     * Optional binding for a custom [PolarisMigratorEventPublisher] implementation.
     * If not provided, [DefaultPolarisMigratorEventPublisher] will be used.
     */
    @BindsOptionalOf
    @PolarisMigratorEventPublisherProvider
    fun bindPolarisMigratorEventPublisher(): PolarisMigratorEventPublisher

    /**
     * Optional binding for a custom [PolarisMigratorNavigator] implementation.
     * If not provided, a default implementation returning the return intent will be used.
     */
    @BindsOptionalOf
    @PolarisMigratorNavigatorProvider
    fun bindPolarisMigratorNavigator(): PolarisMigratorNavigator
}
