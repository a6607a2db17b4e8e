package fr.ixvator.connect.internal.injection

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

/**
 * Qualifier for the shared preferences file name.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class SharedPreferencesFileName
