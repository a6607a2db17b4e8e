/*
 * Registers app-wide Hilt bindings for the account email screen: a navigator that builds its
 * launch Intent, and two set contributions that add AccountEmailPartActivity to qualifier-tagged
 * sets of activity classes.
 */
package fr.ixvator.features.accountemailpart

import android.app.Activity
import android.content.Context
import android.content.Intent
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet
import fr.ixvator.coreinjection.qualifier.ActivityWithoutCommercialPushes
import fr.ixvator.coreinjection.qualifier.InterstitialExcludedActivities
import kotlin.reflect.KClass

/**
 * A Hilt module used to declare objects or activities as singleton.
 */
@InstallIn(SingletonComponent::class)
@Module
class AccountEmailPartSingletonModule {

    @Provides
    fun provideAccountEmailPartNavigator(): AccountEmailPartNavigator {
        // The Intent names the activity class directly, so a caller only needs a Context.
        return object : AccountEmailPartNavigator {
            override fun newIntent(context: Context): Intent {
                return Intent(context, AccountEmailPartActivity::class.java)
            }
        }
    }

    @Provides
    @IntoSet
    @ActivityWithoutCommercialPushes
    fun provideActivityNameWithoutCommercialPushes(): KClass<out Activity> = AccountEmailPartActivity::class

    /**
     * This is the same class under a second qualifier, which keeps the two sets separate.
     */
    @Provides
    @IntoSet
    @InterstitialExcludedActivities
    fun provideActivityNameWithoutInterstitial(): KClass<out Activity> = AccountEmailPartActivity::class
}
