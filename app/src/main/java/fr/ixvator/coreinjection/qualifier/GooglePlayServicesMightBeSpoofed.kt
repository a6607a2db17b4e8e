package fr.ixvator.coreinjection.qualifier

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

/**
 * Boolean value telling if google play services might be spoofed.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class GooglePlayServicesMightBeSpoofed
