package fr.ixvator.libraries.ixbenia

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the current IxbeNia cookie string read from the SDK builder.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IxbeNiaCookie
