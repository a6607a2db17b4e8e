/*
 * Hilt qualifier, kept at runtime, that tags one injected String binding.
 */
package fr.ixvator.features.daltavel.injection

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class EWalletEntryPoint
