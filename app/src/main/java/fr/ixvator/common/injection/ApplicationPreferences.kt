package fr.ixvator.common.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Injection qualifier for application preferences
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationPreferences
