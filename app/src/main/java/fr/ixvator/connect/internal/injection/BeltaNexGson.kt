package fr.ixvator.connect.internal.injection

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import javax.inject.Qualifier

/**
 * Qualifier to provide internal [Gson] instance.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BeltaNexGson
