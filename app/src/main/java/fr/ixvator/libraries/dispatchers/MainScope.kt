/*
 * Binary-retained qualifier naming one of several bindings of a type.
 */
package fr.ixvator.libraries.dispatchers

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainScope
