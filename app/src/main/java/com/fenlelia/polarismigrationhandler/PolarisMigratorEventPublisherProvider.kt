package com.fenlelia.polarismigrationhandler

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Qualifier annotation to provide a custom [PolarisMigratorEventPublisher] implementation.
 * Use this annotation to mark your custom implementation for dependency injection.
 */
@Qualifier
@Retention(value = AnnotationRetention.RUNTIME)
annotation class PolarisMigratorEventPublisherProvider
