package fr.ixvator.premium.ui.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Distinguishes the args-derived tracker from any other DalroTixTracker binding; inject it
 * with this qualifier.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class AdTracker
