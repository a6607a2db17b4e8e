/*
 * Resolves the fragment-level AccountLogoutComposable: a qualified override bound by another
 * module takes precedence, otherwise the injectable Default dialog is used.
 */
package fr.ixvator.features.account.portal.part.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import fr.ixvator.features.account.portal.part.ui.AccountLogoutComposable
import java.util.Optional
import kotlin.jvm.optionals.getOrDefault

@Module(includes = [AccountPortalPartFragmentBindingModule::class])
@InstallIn(FragmentComponent::class)
internal class AccountPortalPartFragmentModule {

    /**
     * The default.get() argument is evaluated before getOrDefault runs, so a Default instance is
     * obtained on every call, even when an override is present.
     */
    @Provides
    fun provideAccountLogoutComposable(
        default: Lazy<AccountLogoutComposable.Default>,
        @AccountLogoutComposableProvider provider: Optional<AccountLogoutComposable>,
    ): AccountLogoutComposable = provider.getOrDefault(
        defaultValue = default.get(),
    )
}
