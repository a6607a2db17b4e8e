/*
 * Declares the qualified DiscountsAwareness optional, so Dagger injects an empty Optional when
 * nothing binds it.
 */
package fr.ixvator.features.bundlediscountsettings.ui.awareness

import dagger.BindsOptionalOf
import dagger.Module

@Module
interface OptionalBindingModule {

    @BindsOptionalOf
    @DiscountsAwarenessProvider
    fun bindDiscountsAwareness(): DiscountsAwareness
}
