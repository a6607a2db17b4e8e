/*
 * A Hilt module in the singleton component that binds the button-text view model interface to its
 * Liberty implementation.
 */
package fr.ixvator.libraries.pubbuttontext.viewcontainers.injection

import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubButtonTextViewModel
import fr.ixvator.libraries.pubbuttontext.viewcontainers.PubLibertyButtonTextViewModelImpl

@Module
@InstallIn(SingletonComponent::class)
internal class PubTextButtonModule {

    /**
     * The Lazy is resolved at once, and this binding has no scope.
     */
    @Provides
    internal fun providePubButtonTextViewModel(
        pubLibertyButtonTextViewModelImpl: Lazy<PubLibertyButtonTextViewModelImpl>
    ): PubButtonTextViewModel = pubLibertyButtonTextViewModelImpl.get()
}
