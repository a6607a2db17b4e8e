/*
 * Hilt bindings for the phone number feature, installed in the singleton component. Asking for the
 * navigator interface yields the injected implementation. The activity class is also added to two
 * qualified sets of activity classes.
 */
package fr.ixvator.features.accountphonenumberpart

import android.app.Activity
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class AccountPhoneNumberPartModule {

    @Provides
    fun bindsPhoneNumberNavigator(impl: AccountPhoneNumberPartNavigatorImpl): AccountPhoneNumberPartNavigator = impl

    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> = AccountPhoneNumberPartActivity::class

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> = AccountPhoneNumberPartActivity::class
}
