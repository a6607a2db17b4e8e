package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * The Classes where we don't want that the user see any Commercial Pushes
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityWithoutCommercialPushes
