/*
 * Adds this app's activity class names to the onboarding feature's multibound sets.
 * AccountPasswordActivity becomes the account activity and HomeActivityCompose the home activity,
 * both passed as class-name strings.
 */
package fr.ixvator.injection.module

import com.fenlelia.features.onboarding.injection.OnBoardingAccountActivityName
import com.fenlelia.features.onboarding.injection.OnBoardingHomeActivityName

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.ElementsIntoSet

import fr.ixvator.features.accountpassword.AccountPasswordActivity
import fr.ixvator.features.home.HomeActivityCompose

@Module
@InstallIn(SingletonComponent::class)
class OnBoardingModule {

    /**
     * ElementsIntoSet merges each element of the returned set into the shared multibound set, so
     * other modules can add entries to the same set.
     */
    @Provides
    @ElementsIntoSet
    fun provideOnBoardingAccountActivityName(): Set<OnBoardingAccountActivityName> =
        setOf(OnBoardingAccountActivityName(AccountPasswordActivity::class.java.name))

    @Provides
    @ElementsIntoSet
    fun provideOnBoardingSearchActivityName(): Set<OnBoardingHomeActivityName> =
        setOf(OnBoardingHomeActivityName(HomeActivityCompose::class.java.name))
}
