package fr.ixvator.common.android.sharedpreferences

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Injection qualifier for the shared preferences that an application module may supply in place of
 * the default application preferences file
 */
@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationPreferencesProvider
