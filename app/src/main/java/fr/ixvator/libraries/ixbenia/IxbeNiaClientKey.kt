package fr.ixvator.libraries.ixbenia

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Qualifier for the injected IxbeNia client key, which the SDK builder receives as an Optional.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IxbeNiaClientKey
