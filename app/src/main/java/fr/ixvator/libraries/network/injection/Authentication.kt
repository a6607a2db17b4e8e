/*
 * Injection qualifier that tells bindings apart as Authenticated or Unauthenticated; runtime
 * retention keeps it readable by reflection.
 */
package fr.ixvator.libraries.network.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Authentication(val type: Type) {

    enum class Type {
        Authenticated,
        Unauthenticated,
    }
}
