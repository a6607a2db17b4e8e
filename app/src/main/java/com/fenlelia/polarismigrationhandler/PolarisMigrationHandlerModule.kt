package com.fenlelia.polarismigrationhandler

import android.content.Context
import android.content.Intent
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

/**
 * Hilt module that provides the necessary dependencies for Polaris migration handling.
 *
 * This module is installed in [SingletonComponent] and provides:
 * - [PolarisMigrator] (with a default implementation if not provided)
 * - [PolarisMigratorNavigator]
 * - [PolarisMigratorEventPublisher] (with a default implementation if not provided)
 *
 * To customize the migration behavior, provide your own implementations using the
 * appropriate `@PolarisMigrator*Provider` qualifiers.
 */
@Module(
    includes = [PolarisMigrationHandlerBindingModule::class],
)
/**
 * Providers have no scope annotation, so each injection resolves the Optional again. A custom
 * implementation bound with the matching qualifier always wins over the default.
 */
@InstallIn(SingletonComponent::class)
class PolarisMigrationHandlerModule {
    /**
     * Provides a [PolarisMigrator] instance.
     * Uses a custom implementation if provided, otherwise falls back to [DefaultPolarisMigrator].
     */
    @Provides
    fun providePolarisMigrator(
        defaultPolarisMigrator: Lazy<DefaultPolarisMigrator>,
        @PolarisMigratorProvider optionalProvider: Optional<PolarisMigrator>,
    ): PolarisMigrator = optionalProvider.getOrDefault(defaultPolarisMigrator.get())

    /**
     * Provides a [PolarisMigratorNavigator] instance.
     * Uses a custom implementation if provided, otherwise falls back to a default implementation.
     */
    @Provides
    fun provideMigratorNavigator(
        @PolarisMigratorNavigatorProvider optionalProvider: Optional<PolarisMigratorNavigator>,
    ): PolarisMigratorNavigator = optionalProvider.getOrDefault(
        defaultValue = object: PolarisMigratorNavigator {
            // Fallback that hands back returnIntent unchanged and ignores context, so navigation
            // goes straight to the return destination with no migration screen in between.
            override fun newIntent(
                context: Context,
                returnIntent: Intent
            ): Intent = returnIntent
        }
    )

    /**
     * Provides a [PolarisMigratorEventPublisher] instance.
     * Uses a custom implementation if provided, otherwise falls back to [DefaultPolarisMigratorEventPublisher].
     */
    @Provides
    fun providePolarisMigratorEventPublisher(
        default: Lazy<DefaultPolarisMigratorEventPublisher>,
        @PolarisMigratorEventPublisherProvider optionalProvider: Optional<PolarisMigratorEventPublisher>,
    ): PolarisMigratorEventPublisher = optionalProvider.getOrDefault(default.get())
}
