/*
 * Qualifier that marks the injected Region F migration Boolean, kept at runtime.
 */
package fr.ixvator.config.injection

import javax.inject.Qualifier

import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class RegionFDataMigration
