/*
 * Registers the navigator binding in Hilt's singleton component so any injection site can request
 * the interface.
 */
package fr.ixvator.features.verifiedphonenumberusagelearnmore.injection

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import fr.ixvator.features.verifiedphonenumberusagelearnmore.VerifiedPhoneNumberUsageLearnMoreNavigator
import fr.ixvator.features.verifiedphonenumberusagelearnmore.navigator.VerifiedPhoneNumberUsageLearnMoreNavigatorImpl

@InstallIn(SingletonComponent::class)
@Module
interface VerifiedPhoneNumberUsageLearnMoreModule {
    @Binds
    fun bindsNavigator(navigatorImpl: VerifiedPhoneNumberUsageLearnMoreNavigatorImpl): VerifiedPhoneNumberUsageLearnMoreNavigator
}
