package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * This is class to exclude some entry points
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ConsentExcludedEntryPoints
