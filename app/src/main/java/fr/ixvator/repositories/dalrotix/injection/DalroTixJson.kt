/*
 * Defines a runtime-retained injection qualifier annotation that marks the bindings carrying it.
 */
package fr.ixvator.repositories.dalrotix.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class DalroTixJson
