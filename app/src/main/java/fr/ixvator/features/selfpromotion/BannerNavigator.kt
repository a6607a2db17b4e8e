/*
 * A javax.inject qualifier, kept at runtime, whose Type value separates Inset bindings from Bottom
 * ones.
 */
package fr.ixvator.features.selfpromotion

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BannerNavigator(
    val type: Type,
) {
    enum class Type {
        Inset,
        Bottom,
    }
}
