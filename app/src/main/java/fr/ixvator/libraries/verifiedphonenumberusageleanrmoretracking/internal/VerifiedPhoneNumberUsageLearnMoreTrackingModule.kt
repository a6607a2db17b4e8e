/*
 * Hilt binds the implementation to the tracking interface in the ViewModel component, so
 * ViewModels can inject the interface, and the extension receiver names the bound implementation.
 */
package fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.internal

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import fr.ixvator.libraries.verifiedphonenumberusageleanrmoretracking.VerifiedPhoneNumberUsageLearnMoreTracking

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class VerifiedPhoneNumberUsageLearnMoreTrackingModule {

    @Binds
    internal abstract fun VerifiedPhoneNumberUsageLearnMoreTrackingImpl.bindTrackingImpl():
        VerifiedPhoneNumberUsageLearnMoreTracking
}
