/*
 * Dagger qualifier marking the Uri bound as the discovery address, keeping it apart from other Uri
 * bindings.
 */
package fr.ixvator.features.beltanex.ui

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BeltaNexDiscoveryUri
