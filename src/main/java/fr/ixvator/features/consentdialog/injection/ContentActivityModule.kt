/*
 * Registers ConsentActivity app-wide in the qualified set of activity classes used for onboarding
 * as consent management.
 */
package fr.ixvator.features.consentdialog.injection

import android.app.Activity

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

import fr.ixvator.coreinjection.qualifier.OnBoardingAsConsentManagment
import fr.ixvator.features.consentdialog.ConsentActivity

import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
class ContentActivityModule {

    /**
     * IntoSet adds this class to a qualified Set<KClass<out Activity>>, and other modules can add
     * further entries.
     */
    @OnBoardingAsConsentManagment
    @Provides
    @IntoSet
    fun provideOnBoardingAsConsentManagment(): KClass<out Activity> {
        return ConsentActivity::class
    }
}
