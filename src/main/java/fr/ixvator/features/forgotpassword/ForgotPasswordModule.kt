/*
 * Singleton-scoped Hilt module that binds ForgotPasswordContractImpl to ForgotPasswordContract. It
 * also adds ForgotPasswordComposeActivity to the activity class sets qualified by
 * InterstitialExcludedActivities and ActivityWithoutCommercialPushes.
 */
package fr.ixvator.features.forgotpassword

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
internal class ForgotPasswordModule {
    @Provides
    fun bindContract(
        impl: ForgotPasswordContractImpl
    ): ForgotPasswordContract = impl

    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityWithoutInterstitial(): KClass<out Activity> = ForgotPasswordComposeActivity::class

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityWithoutPushes(): KClass<out Activity> = ForgotPasswordComposeActivity::class
}
