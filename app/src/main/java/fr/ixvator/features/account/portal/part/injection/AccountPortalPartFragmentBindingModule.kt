/*
 * Declares the qualified AccountLogoutComposable as an optional binding, so the graph still builds
 * when no module supplies one and an empty Optional is injected.
 */
package fr.ixvator.features.account.portal.part.injection

import dagger.BindsOptionalOf
import dagger.Module
import fr.ixvator.features.account.portal.part.ui.AccountLogoutComposable

@Module
internal interface AccountPortalPartFragmentBindingModule {

    @BindsOptionalOf
    @AccountLogoutComposableProvider
    fun bindAccountLogoutComposableProvider(): AccountLogoutComposable
}
